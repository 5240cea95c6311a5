/*
 * Sends music player broadcasts through the manifest and checks that MusicListener turns a track
 * change into a start of AugmentedService with the add action. The sender holds the artist and the
 * subject holds the track and album. The listener stays silent while the screen is on, for actions
 * it does not handle, and when the com.elrorio.k9 package is installed. The screen is turned off
 * before each test because a lit screen alone suppresses the notice.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Music track notices, sent on as edge pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class MusicListenerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void screenOff() {
    screen(false);
  }

  private void screen(boolean on) {
    shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(on);
  }

  private Intent playerBroadcast(String action) {
    Intent intent = new Intent(action).putExtra("artist", "Nina Simone")
        .putExtra("track", "Feeling Good").putExtra("album", "I Put a Spell on You");
    // The broadcast reaches the manifest receiver only once the main looper is idled. The result
    // is the service intent it started, or null if it started none.
    app.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(app).getNextStartedService();
  }

  @Test
  public void trackChangeStartsTheEdgeServiceWithArtistTrackAndAlbum() {
    Intent add = playerBroadcast("com.android.music.metachanged");
    assertEquals("com.elrorio.edge.action.add", add.getAction());
    assertEquals("Nina Simone - ", add.getStringExtra("sender"));
    assertEquals("Feeling Good - I Put a Spell on You", add.getStringExtra("subject"));
    assertEquals(AugmentedService.class.getName(),
        app.getPackageManager().resolveService(add, 0).serviceInfo.name);
  }

  @Test
  public void silentWhileScreenOnWhenK9IsInstalledAndForOtherActions() {
    screen(true);
    assertNull(playerBroadcast("com.sec.android.app.music.metachanged"));

    screen(false);
    // The receiver is called directly without the player extras, and this action starts no
    // service.
    new MusicListener().onReceive(app, new Intent("com.android.music.queuechanged"));
    assertNull(shadowOf(app).getNextStartedService());

    PackageInfo k9 = new PackageInfo();
    k9.packageName = "com.elrorio.k9";
    shadowOf(app.getPackageManager()).installPackage(k9);
    assertNull(playerBroadcast("com.android.music.playstatechanged"));
  }
}
