// Stand-in for the airline backend ("MSL"): the endpoints of one part, registered in MslServer.ROUTES.
package com.quavalor.stub.msl;

import okhttp3.mockwebserver.MockResponse;

interface Routes {
    /** The answer to the request, or null when its path is not one of these routes. */
    MockResponse answer(MslRequest request);

    /** Forgets what earlier requests changed; called when a server starts. */
    default void reset() {
    }
}
