package com.quavalor.msl.inbox

import com.quavalor.msl.inbox.getmessages.InboxGetMessagesResponse
import com.quavalor.msl.inbox.markreadnotification.InboxMarkReadNotification
import com.quavalor.msl.inbox.message.InboxMessageResponse
import com.quavalor.msl.inbox.unreadcount.MessageUnreadCountResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface MslInboxService {
    @GET("inbox/unreadcount")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getInboxUnreadCount(@Header("OAUTH_HEADER_MARKER") bearerToken: String?): Observable<MessageUnreadCountResponse>

    @GET("inbox/list")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getInboxMessages(@Header("OAUTH_HEADER_MARKER") bearerToken: String?): Observable<InboxGetMessagesResponse>

    @GET("inbox/message/{messageId}")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getMessage(@Header("OAUTH_HEADER_MARKER") bearerToken: String, @Path("messageId") messageId: String): Observable<InboxMessageResponse>

    @PUT("inbox/notification/markread/{notificationId}")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun markReadNotification(@Path("notificationId") messageId: Long): Observable<InboxMarkReadNotification>
}
