/*
 * Drives PopUpEdge under Robolectric's paused main looper, whose clock moves only when idled. It
 * checks the timing of the pre-alert flashes, the shown text, the flash view and the finish
 * against the sender string. The sender is split on ## into fields: the name first, then the wait
 * in ms (1), the pre-alert count (3), its on and off time (4), the layout type (6) and the colour
 * (8). Further fields turn on flash mode or let the pop-up show on a lit screen. Each pop-up holds
 * a wake lock from its start until it finishes, and the tests read that lock through
 * ShadowPowerManager.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.samsung.android.sdk.look.Slook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

/** The edge pop-up notification, and the rules of its sender fields. */
@RunWith(RobolectricTestRunner.class)
public class PopUpTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Uptime when the pop-up under test was started; at() measures from it.
   */
  private long shownAt;

  @Before
  public void screenOff() {
    screen(false);
    // Clearing wake locks lets getLatestWakeLock see only this test's locks, so a null result
    // means the pop-up never took one.
    ShadowPowerManager.clearWakeLocks();
  }

  @After
  public void edgeScreenBack() {
    // The Slook flags are static and the last test clears them, so they are restored after every
    // test.
    Slook.sdkSupported = true;
    Slook.edgeScreen = true;
  }

  private void screen(boolean on) {
    shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(on);
  }

  private ActivityController<PopUpEdge> create(String sender, String subject, String image) {
    Intent intent = new Intent("com.elrorio.edge.action.SHOW_POPUP")
        .putExtra("sender", sender).putExtra("subject", subject).putExtra("image", image);
    // Recorded before create, so the times given to at() count from the pop-up's start.
    shownAt = SystemClock.uptimeMillis();
    // Only create runs here, so a test can inspect what onCreate set up before the lifecycle moves
    // on.
    return Robolectric.buildActivity(PopUpEdge.class, intent).create();
  }

  private PopUpEdge show(String sender, String subject, String image) {
    return create(sender, subject, image).start().postCreate(null).resume().visible().get();
  }

  private PopUpEdge show(String sender, String subject) {
    return show(sender, subject, null);
  }

  /** Runs the clock to ms after the pop-up was started. */
  private void at(long ms) {
    // Idles the looper by the gap between the target time and now, running every callback due by
    // then.
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(shownAt + ms - SystemClock.uptimeMillis()));
  }

  private static String text(PopUpEdge popUp) {
    return ((TextView) popUp.findViewById(R.id.text)).getText().toString();
  }

  private static Bitmap image(PopUpEdge popUp, int id) {
    BitmapDrawable drawable = (BitmapDrawable) ((ImageView) popUp.findViewById(id)).getDrawable();
    return drawable == null ? null : drawable.getBitmap();
  }

  @Test
  public void addIntentShowsSenderAndSubjectOnTheEdgeAfterThePreAlert() throws Exception {
    // The picture is solid blue, so any one pixel of the shown picture identifies it.
    Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.BLUE);
    File file = new File(Environment.getExternalStorageDirectory(), "meeting.png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    // The image extra is a path under external storage, where the file was just written.
    app.startService(new Intent("com.elrorio.edge.action.add").setPackage(app.getPackageName())
        .putExtra("sender", "Meeting##3000").putExtra("subject", "Room 4")
        .putExtra("image", "/meeting.png"));
    EdgeStart.runStartedService(app);
    // peek leaves the intent queued, so startPopUp can still take it.
    Intent started = shadowOf(app).peekNextStartedActivity();
    assertEquals("Meeting##3000", started.getStringExtra("sender"));
    assertEquals("Room 4", started.getStringExtra("subject"));
    assertEquals("/meeting.png", started.getStringExtra("image"));
    // Reset here so that at() counts from the pop-up's start, not from the service run.
    shownAt = SystemClock.uptimeMillis();
    PopUpEdge popUp = EdgeStart.startPopUp(app);

    assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    at(1900); // the pre-alert: 1000 ms on, 1000 ms off
    assertEquals("", text(popUp));
    // One default flash of 1000 ms on and 1000 ms off brings the text at 2000 ms. The sender's
    // 3000 ms wait then ends the pop-up at 5000 ms, when the wake lock is released.
    at(2100);
    assertEquals("MeetingRoom 4", text(popUp));
    assertEquals(Color.BLUE, image(popUp, R.id.btn_internet).getPixel(0, 0));
    at(4900);
    assertFalse(popUp.isFinishing());
    at(5100);
    assertTrue(popUp.isFinishing());
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }

  @Test
  public void screenOnAbortsUnlessTestAppointmentOrIgnoreScreenOn() {
    screen(true);
    // A lit screen makes a plain pop-up finish at once, without taking a wake lock.
    assertTrue(show("Alice##3000", "Hello").isFinishing());
    assertNull(ShadowPowerManager.getLatestWakeLock());
    // Senders named Test Sender or Appointment are shown anyway, and so is a sender whose trailing
    // fields ask to ignore a lit screen.
    for (String sender : new String[] {"Test Sender##3000", "Appointment##3000",
        "Alice##3000##0##1##0##0##1##1"}) {
      PopUpEdge popUp = show(sender, "Hello");
      assertFalse(sender, popUp.isFinishing());
      assertTrue(sender, ShadowPowerManager.getLatestWakeLock().isHeld());
    }
  }

  @Test
  public void senderFieldsSetTheWaitAndThePreAlert() {
    // a pre-alert count of 0 shows the alert at once, for the wait of field 1
    PopUpEdge popUp = show("Alice##1000##0##0", "Hi");
    assertEquals("AliceHi", text(popUp));
    // With no pre-alert the wait starts at once: the pop-up is still open at 999 ms and finished
    // at 1000.
    at(999);
    assertFalse(popUp.isFinishing());
    at(1000);
    assertTrue(popUp.isFinishing());

    // two pre-alert flashes of 300 ms on and 300 ms off, in the colour of field 8 (5: green)
    popUp = show("Alice##1000##0##2##300##0##1##0##5", "Hi");
    at(350);
    assertEquals(Color.GREEN,
        ((ColorDrawable) popUp.findViewById(R.id.text).getBackground()).getColor());
    at(1100);
    assertEquals("", text(popUp));
    at(1300);
    assertEquals("AliceHi", text(popUp));

    // a pre-alert time under 100 ms becomes 1000 ms
    popUp = show("Alice##1000##0##1##50", "Hi");
    // The 50 becomes 1000, so the single flash ends at 2000 ms: blank at 1900, shown at 2100.
    at(1900);
    assertEquals("", text(popUp));
    at(2100);
    assertEquals("AliceHi", text(popUp));
  }

  @Test
  public void textOverSixtyCharactersDoublesTheWait() {
    // Alice plus this 57-character subject makes 62 characters, over 60, so the 1000 ms wait
    // becomes 2000.
    PopUpEdge popUp = show("Alice##1000##0##0", "a subject that takes the whole text past sixty characters");
    at(1999);
    assertFalse(popUp.isFinishing());
    at(2000);
    assertTrue(popUp.isFinishing());
  }

  @Test
  public void flashModeTogglesTheFlashViewUntilTheWaitEnds() {
    PopUpEdge popUp = show("Alice##2000##0##0##0##1##1##0##3", "Hi");
    assertEquals("AliceHi", text(popUp));
    // With field 8 set to 3, the flash view alternates every 500 ms starting blue, and the pop-up
    // closes when the 2000 ms wait ends.
    int[] expected = {Color.BLUE, Color.BLACK, Color.BLUE, Color.BLACK};
    for (int tick = 0; tick < expected.length; tick++) {
      at(tick * 500);
      assertEquals(expected[tick], image(popUp, R.id.flash).getPixel(0, 0));
      assertFalse(popUp.isFinishing());
    }
    at(2000);
    assertTrue(popUp.isFinishing());
  }

  @Test
  public void knightAnimationRunsForTypesTwoAndFour() {
    for (int type : new int[] {2, 4}) {
      // Built without start, so the animation set up in onCreate can be read before it runs.
      ActivityController<PopUpEdge> created = create("Alice##1000##0##1##200##0##" + type, "Hi",
          null);
      PopUpEdge popUp = created.get();
      assertNull(popUp.findViewById(R.id.text)); // the knight layout has no text view
      long duration = type == 4 ? 800 : 400;
      assertEquals(duration, popUp.findViewById(R.id.btn_internet).getAnimation().getDuration());
      created.start().postCreate(null).resume().visible(); // runs the animation through
      // 100 ms past the animation's duration, the layout with the text view is in place and shows
      // the alert.
      at(duration + 100);
      assertEquals("AliceHi", text(popUp));
    }
    // Type 3 keeps the plain layout with its text view from the start.
    assertNotNull(show("Alice##1000##0##1##200##0##3", "Hi").findViewById(R.id.text));
  }

  @Test
  public void alertStillShowsWhenThePictureDoesNotLoad() {
    // No file exists at this path, so only the picture is left out of the alert.
    PopUpEdge popUp = show("Alice##1000##0##0", "Hi", "/missing.png");
    assertEquals("AliceHi", text(popUp));
    assertNull(image(popUp, R.id.btn_internet));
  }

  @Test
  public void eachPopUpReleasesItsOwnWakeLock() {
    show("Alice##1000##0##0", "Hi");
    PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
    // The second show resets shownAt, but the clock has not moved since the first, so both are
    // timed from the same start. At 1100 ms the 1000 ms pop-up has released its own lock while the
    // 3000 ms one still holds its lock.
    show("Bob##3000##0##0", "Hi");
    PowerManager.WakeLock second = ShadowPowerManager.getLatestWakeLock();
    at(1100);
    assertFalse(first.isHeld());
    assertTrue(second.isHeld());
    at(3100);
    assertFalse(second.isHeld());
  }

  @Test
  public void withoutTheEdgeScreenThePopUpWaitsThenReleasesTheWakeLock() {
    // Without the edge screen there are no pre-alert views, so the pop-up only waits its 1000 ms
    // and then releases the lock.
    Slook.edgeScreen = false;
    PopUpEdge popUp = show("Alice##1000", "Hi"); // a pre-alert that has no views to flash
    at(1000);
    assertTrue(popUp.isFinishing());
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

    // The same holds when the SDK reports no support at all.
    Slook.sdkSupported = false;
    popUp = show("Alice##1000", "Hi");
    at(1000);
    assertTrue(popUp.isFinishing());
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }
}
