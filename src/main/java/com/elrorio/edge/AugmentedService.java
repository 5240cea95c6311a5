/*
 * Handles a popup request on the service's worker thread by reading the sender, subject and
 * optional image extras, starting the SHOW_POPUP activity with them, and then blocking for a
 * computed time. IntentService handles intents one at a time, so this blocking holds back the next
 * request until the current popup's time has passed.
 */
package com.elrorio.edge;

import android.app.IntentService;
import android.content.Intent;

public class AugmentedService extends IntentService {
  private String sender = "";
  private String subject = "";

  public AugmentedService() {
    super("AugmentedService");

  }

  @Override
  protected void onHandleIntent(Intent intent) {

    sender = intent.getStringExtra("sender");
    subject = intent.getStringExtra("subject");
    String imageURL = intent.getStringExtra("image");

    // sender is separated by "##". Field 1 is the base time in ms, field 3 a flash count and field
    // 4 a flash time; a missing or unparsable field keeps its default of 5000, 0 or 0.
    String[] info = sender.split("##");
    int timer = 5 * 1000;
    if (info.length > 1) {
      try {
        timer = Integer.parseInt(info[1]);
      } catch (Exception e) {
      }
    }
    int numFirstFlashIterationCounts = 0;
    int prealertflashtime = 0;
    if (info.length > 3) {
      try {
        numFirstFlashIterationCounts = Integer.parseInt(info[3]);
      } catch (Exception e) {
      }
    }
    if (info.length > 4) {
      try {
        prealertflashtime = Integer.parseInt(info[4]);
      } catch (Exception e) {
      }
    }
    // For example, fields of 3000, 2 and 250 give 3000 + (2*250)*2 = 4000 ms.
    timer = timer + (numFirstFlashIterationCounts * prealertflashtime) * 2;

    Utils.Log("augmented edge message received:" + sender);

    Intent i = new Intent("com.elrorio.edge.action.SHOW_POPUP");
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      i.putExtra("sender", sender);
      i.putExtra("subject", subject);
      if (imageURL != null) {
        i.putExtra("image", imageURL);
      }
      startActivity(i);
    } catch (Exception e) {
      Utils.Log("augmented edge - canot start acitivity from service");
    }

    delay(timer);

  }

  private void delay(int delay) {
    long endTime = System.currentTimeMillis() + delay;
    while (System.currentTimeMillis() < endTime) {
      synchronized (this) {
        try {
          // wait(0) would wait with no limit, so at least 1 ms is passed. The loop checks the
          // clock again after each wake-up or interruption until endTime is reached.
          wait(Math.max(1, endTime - System.currentTimeMillis()));
        } catch (Exception e) {
        }
      }
    }
  }
}
