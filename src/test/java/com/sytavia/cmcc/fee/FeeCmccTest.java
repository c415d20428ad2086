/*
 * Drives FeeCmcc by setting GameInterface's static sign-in, payment and music values before each
 * call. The tests then check what FeeCmcc stores or shows: username, payment result and toast,
 * music flag, the more-games screen, the exit dialog and random digit strings.
 */
package com.sytavia.cmcc.fee;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import cn.cmgame.billing.api.GameInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeeCmccTest
{
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final FeeCmcc fee = new FeeCmcc();

  /**
   * Sets the sign-in answer before initCMCC, so the stored username reflects this code and info.
   */
  private String login(int code, String info)
  {
    GameInterface.loginCode = code;
    GameInterface.loginInfo = info;
    fee.initCMCC(activity);
    return new String(FeeCmcc.getUsername());
  }

  @Test
  public void loginStoresUsernameByCode()
  {
    assertEquals("nologin", login(0, "not logged in"));
    assertEquals("alice", login(1, "alice"));
    assertEquals("bob", login(2, "bob"));
    assertEquals("nologin", login(22, "x"));
    // After a fresh sign-in as alice, code 11 still gives "nologin", while code 5 keeps "alice".
    login(1, "alice");
    assertEquals("nologin", login(11, "x"));
    login(1, "alice");
    assertEquals("alice", login(5, "x"));
  }

  @Test
  public void chargeSetsResultAndShowsToast()
  {
    String[] words = {"成功", "失败", "取消"};
    // Each pair is a pay code and the expected iResult; for example, code 2 gives 1, and iResult
    // also picks the toast word.
    int[][] cases = {{2, 1}, {1, 0}, {3, 2}};
    for (int[] c : cases)
    {
      GameInterface.payCode = c[0];
      fee.loadCharge(activity, 5);
      assertEquals(c[1], FeeCmcc.iResult);
      assertEquals("购买道具：[005] " + words[c[1]] + "！", ShadowToast.getTextOfLatestToast());
    }
    // Restores the default pay code 2, since the field is static and would otherwise stay at 3.
    GameInterface.payCode = 2;
    assertEquals("012", fee.getBillingIndex(12));
    assertEquals("0100", fee.getBillingIndex(100));
  }

  @Test
  public void musicFollowsSdk()
  {
    GameInterface.musicEnabled = false;
    assertEquals(0, fee.getEnableMusic(activity));
    GameInterface.musicEnabled = true;
    assertEquals(1, fee.getEnableMusic(activity));
  }

  @Test
  public void moreGameReachesSdkScreen()
  {
    fee.moreGame(activity);
    assertEquals("More games", ShadowToast.getTextOfLatestToast());
  }

  private void quit(int button)
  {
    fee.quitGame(activity);
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    // Runs pending main-looper work so the button callback's effect shows before the assertion.
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void quitFinishesOnlyWhenConfirmed()
  {
    // Cancel is tested first because both steps reuse one activity, and it cannot be unfinished
    // after confirming.
    quit(AlertDialog.BUTTON_NEGATIVE);
    assertFalse(activity.isFinishing());
    quit(AlertDialog.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void randomNumHasRequestedDigits()
  {
    assertTrue(fee.getRandomNum(16).matches("[0-9]{16}"));
    assertEquals("", fee.getRandomNum(0));
  }
}
