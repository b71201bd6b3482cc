/*
 * Checks that the settings checkbox starts from the UserLocal preference, saves each toggle to it,
 * and sends the new status to the server with the stored token. Also checks that a push message
 * with an image posts one notification with its text and a large icon, opening MainActivity. A new
 * token is then sent to the server and saved locally.
 */
package com.velmevio.lottothai;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.firebase.messaging.RemoteMessage;
import com.velmevio.lottothai.fcm.AppFirebaseMessagingService;
import com.velmevio.lottothai.userLocal.UserLocal;
import com.velmevio.lottothai.viewPresenter.mainViewPresenter.MainActivity;
import com.velmevio.lottothai.viewPresenter.settingViewPresenter.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import host.LottoThaiStart;
import standin.AppTestRunner;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification setting, push messages and tokens. */
@RunWith(AppTestRunner.class)
public class SettingsAndPushTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    /**
     * The server object is shared, so its records can be queried from any test.
     */
    private final StandInServer server = StandInServer.get();

    @Before
    public void setUp() {
        app = LottoThaiStart.device();
    }

    @Test
    public void notificationSwitchIsSavedAndSentWithToken() throws Exception {
        // The token is set before the screen opens, so the status the server records can be looked
        // up by this token.
        UserLocal.Companion.getInstance().setToken("tok-setting");
        UserLocal.Companion.getInstance().setReceiveNotification(true);
        Activity setting = LottoThaiStart.launch(new Intent(app, SettingActivity.class));
        CheckBox box = setting.findViewById(R.id.notificationCheckBox);
        assertTrue(box.isChecked());

        // A click on the whole row toggles the checkbox, just as a click on the box itself does at
        // the next toggle.
        setting.findViewById(R.id.notificationLayout).performClick();
        assertFalse(box.isChecked());
        assertFalse(UserLocal.Companion.getInstance().isReceiveNotification());
        // The server records the status "2" when notifications are turned off and "1" when they
        // are turned back on. The wait is because the status reaches the server after the click
        // returns.
        LottoThaiStart.waitUntil(() -> "2".equals(server.statusOf("tok-setting")), 10_000);

        box.performClick();
        assertTrue(UserLocal.Companion.getInstance().isReceiveNotification());
        LottoThaiStart.waitUntil(() -> "1".equals(server.statusOf("tok-setting")), 10_000);

        setting.findViewById(R.id.backImageView).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void pushShowsNotificationWithImageAndNewTokenIsRegistered() throws Exception {
        File images = folder.newFolder("images");
        // A real 120x80 PNG is written so the image the server serves for the message's image link
        // can be decoded.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", new File(images, "draw.png"));
        server.setImageDir(images);
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("from_php_post_message", "ผลสลากงวดใหม่ออกแล้ว");
        // The file name at the end of the image link matches the file written above in the
        // server's image folder.
        data.put("image", "https://apps.lottohost.example/images/draw.png");

        service.onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification must be posted for one message.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("ผลสลากงวดใหม่ออกแล้ว", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A large icon shows that the image was downloaded and decoded.
        assertNotNull(notification.getLargeIcon());
        // getSavedIntent gives the intent wrapped in the notification's PendingIntent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        service.onNewToken("tok");
        // The token reaches the server after onNewToken returns, so the test waits for the first
        // registration.
        LottoThaiStart.waitUntil(() -> !server.registrations().isEmpty(), 10_000);
        Map<String, String> registration = server.registrations().get(0);
        assertEquals("tok", registration.get("regId"));
        // The registration must also carry a non-empty device id.
        assertFalse(registration.get("imeiId").isEmpty());
        assertEquals("tok", UserLocal.Companion.getInstance().getToken());
    }
}
