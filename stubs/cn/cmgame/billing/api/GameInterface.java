/*
 * Stand-in for the game billing SDK, which no registry serves; billing and sign-in services are
 * not rebuilt. No account service exists, so sign-in answers "not logged in" and billing unpaid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class GameInterface
{
  public static int loginCode = 0;
  public static String loginInfo = "not logged in";
  /** 2 (failure) answers unpaid; only test code sets another code. */
  public static int payCode = 2;
  public static boolean musicEnabled = true;

  public interface ILoginCallback { void onResult(int code, String info, Object extra); }
  public interface IPayCallback { void onResult(int code, String info, Object extra); }
  public interface GameExitCallback { void onCancelExit(); void onConfirmExit(); }

  public static void initializeApp(Activity activity)
  {
  }

  public static void initializeApp(Activity activity, String a, String b, String c, String d, ILoginCallback callback)
  {
    callback.onResult(loginCode, loginInfo, null);
  }

  public static void doBilling(Context context, boolean a, boolean b, String index, String order, IPayCallback callback)
  {
    callback.onResult(payCode, index, null);
  }

  public static boolean isMusicEnabled()
  {
    return musicEnabled;
  }

  public static void viewMoreGames(Context context)
  {
    Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
  }

  public static void exit(Context context, GameExitCallback callback)
  {
    new AlertDialog.Builder(context).setMessage("Exit the game?")
      .setPositiveButton("Exit", (d, w) -> callback.onConfirmExit())
      .setNegativeButton("Cancel", (d, w) -> callback.onCancelExit()).show();
  }
}
