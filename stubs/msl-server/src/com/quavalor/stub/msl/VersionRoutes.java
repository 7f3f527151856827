// Stand-in for the airline backend ("MSL"): the app version check (msl/version).
package com.quavalor.stub.msl;

import okhttp3.mockwebserver.MockResponse;

/** GET version: the lowest app version still served and the store page, from data/version/version.json. */
final class VersionRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "version")) {
            return MslResponses.ok(MslData.read("version", "version.json"));
        }
        return null;
    }
}
