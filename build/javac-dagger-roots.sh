#!/bin/sh
# javac for the Dagger generation pass (pom.xml, execution dagger-generate). Maven's forked compile hands javac
# one @argfile, and javac does not read an @file named inside another one, so the list of Dagger roots that the
# stage-sources step writes (target/dagger-roots.txt) is added here as a second @file. Other calls (-version) pass
# through unchanged.
case "$*" in
  *@*) exec javac "$@" "@$(dirname "$0")/../target/dagger-roots.txt" ;;
  *) exec javac "$@" ;;
esac
