/*
 * Handles push messages and token refreshes. Each incoming message becomes a system notification:
 * its text is the from_php_post_message data value, its large icon is loaded from the image data
 * value, and tapping it opens MainActivity. A refreshed token is sent to the server together with
 * the device uuid and then stored in UserLocal.
 */
package com.velmevio.lottothai.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velmevio.lottothai.R
import com.velmevio.lottothai.api.web.PostRegisterNotificationRequest
import com.velmevio.lottothai.userLocal.UserLocal
import com.velmevio.lottothai.utils.DeviceUtils
import com.velmevio.lottothai.utils.Utils
import com.velmevio.lottothai.viewPresenter.mainViewPresenter.MainActivity

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        createNotification(remoteMessage.data["from_php_post_message"], remoteMessage.data["image"])
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.d(TAG, "token refreshed")

        // Registration is started before the token is stored locally, and its outcome is not
        // checked.
        PostRegisterNotificationRequest.request(token, DeviceUtils.uuid)
        // The !! throws if UserLocal.instance is null.
        UserLocal.instance!!.token = token
    }

    private fun getBitmap(image: String?): Bitmap? {
        // A null or empty image gives null with no download; a bitmap that does load is resized to
        // a 100 square.
        val bitmap = image?.takeIf { it.isNotEmpty() }?.run { Utils.getBitmapFromURL(this) }
        return bitmap?.run { Utils.getBitmapSquareResize(this, 100) }
    }

    private fun getNotificationIcon(): Int {
        // Lollipop and later get the notification icon; older versions get the launcher icon.
        val useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        return if (useWhiteIcon) R.mipmap.ic_noti_lotto else R.mipmap.ic_launcher
    }

    private fun createNotification(message: String?, image: String?) {

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O, and the same "default" id is created on every
        // message, which keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel("default", "default", NotificationManager.IMPORTANCE_HIGH))
        }

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The request code is the low 28 bits of the current time, so notifications usually get
        // separate PendingIntents; FLAG_CANCEL_CURRENT replaces one that matches. FLAG_IMMUTABLE
        // is added only from M onward.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.getActivity(
                    this,
                    (System.currentTimeMillis() and 0xfffffff).toInt(),
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else
                PendingIntent.getActivity(
                    this,
                    (System.currentTimeMillis() and 0xfffffff).toInt(),
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )

        // Uses the same "default" channel id that was created above.
        val notificationBuilder = NotificationCompat.Builder(this, "default")
            .setSmallIcon(getNotificationIcon())
            .setContentTitle(getString(R.string.app_name))
            .setContentText(message)
            .setLargeIcon(getBitmap(image))
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)

        // The fixed id 0 makes each new notification replace the one before instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {

        private const val TAG = "AppFirebaseMsgSvc"
    }
}
