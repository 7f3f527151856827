/*
 * Declares singleton bindings that build the inbox stack. A Retrofit instance yields the remote
 * inbox object graph and its service, and a Context yields the local database graph and its
 * repository. InboxProvider takes both, together with the authentication repository, the
 * unread-count session and the inbox factory. Each method is @Singleton, so each graph is made
 * once per component, and the service and repository taken from it share that one graph.
 */
package com.quavalor.moremenu.inbox;

import android.content.Context;

import com.quavalor.inbox.database.InboxDatabaseObjectGraph;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.support.InboxFactory;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.inbox.MslInboxObjectGraph;
import com.quavalor.msl.inbox.MslInboxService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class InboxModule {

  @Provides @Singleton static MslInboxObjectGraph providesMslInboxObjectGraph(Retrofit retrofit) {
    return new MslInboxObjectGraph(retrofit);
  }

  @Provides @Singleton static MslInboxService providesMslInboxService(MslInboxObjectGraph objectGraph) {
    return objectGraph.getInboxServiceComponent().inboxService();
  }

  @Provides @Singleton static InboxDatabaseObjectGraph providesInboxDatabaseObjectGraph(Context context) {
    return new InboxDatabaseObjectGraph(context);
  }

  @Provides @Singleton static InboxRepository providesInboxRepository(InboxDatabaseObjectGraph objectGraph) {
    return objectGraph.getInboxRepository();
  }

  @Provides @Singleton static InboxProvider providesInboxProvider(
      MslInboxService inboxService,
      InboxRepository inboxRepository,
      AuthenticationRepository authenticationRepository,
      UnreadMessageCountSession unreadMessageCountSession,
      InboxFactory inboxFactory) {
    // The constructor puts authentication before the repository, unlike this method's parameters.
    // The types differ, so a swap would not compile.
    return new InboxProvider(
        inboxService,
        authenticationRepository,
        inboxRepository,
        inboxFactory,
        unreadMessageCountSession);
  }
}
