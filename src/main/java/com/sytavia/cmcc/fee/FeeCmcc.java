/*
 * Wraps the billing library's GameInterface for start-up login, item purchases, the more-games
 * page and exit confirmation. Results arrive through callbacks and are left in static fields,
 * username after login and iResult after a purchase, so callers read them only once the callback
 * has run. Several calls cast the Context to Activity, so they need an Activity.
 */
package com.sytavia.cmcc.fee;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import java.util.Random;

public class FeeCmcc
{
  /**
   * Purchase outcome: 0 success, 1 failure, 2 any other code; stays 1 until a purchase callback
   * sets it.
   */
  public static int iResult = 1;

  public static byte[] username = null;
  public Context mCC;

  public static byte[] getUsername()
  {
    return username;
  }

  public static void setUsername(byte[] paramArrayOfByte)
  {
    username = paramArrayOfByte;
  }

  public String getBillingIndex(int paramInt)
  {
    // Pads to three digits, e.g. 7 gives 007 and 42 gives 042.
    if (paramInt <= 9)
      return "00" + paramInt;
    return "0" + paramInt;
  }

  public int getEnableMusic(Context paramContext)
  {
    this.mCC = paramContext;
    GameInterface.initializeApp((Activity)paramContext);
    return GameInterface.isMusicEnabled() ? 1 : 0;
  }

  /**
   * Builds paramInt random decimal digits, each from nextInt(10); zero or a negative length gives
   * an empty string.
   */
  public String getRandomNum(int paramInt)
  {
    Random localRandom = new Random();
    StringBuffer localStringBuffer = new StringBuffer();
    int i = 0;
    while (true)
    {
      if (i >= paramInt)
        return localStringBuffer.toString();
      int j = localRandom.nextInt(10);
      localStringBuffer.append(String.valueOf(j));
      ++i;
    }
  }

  public void initCMCC(Context paramContext)
  {
    Log.i("papaya", "initCMCC");
    GameInterface.initializeApp((Activity)paramContext, null, null, null,getRandomNum(16), new GameInterface.ILoginCallback()
    {
      public void onResult(int resultCode, String resultInfo, Object extra)
      {
        System.out.println("Login.Result=" + resultInfo);
        Log.i("papaya", "Login.Result=" + resultInfo);
        // Codes 1 and 2 store the returned info as the username; 0, 11 and 22 store the
        // placeholder nologin; other codes leave username unchanged.
        if ((resultCode == 2) || (resultCode == 1))
        {
          Log.i("papaya", "login success");
          FeeCmcc.setUsername(resultInfo.getBytes());
        }
        if ((resultCode == 22) || (resultCode == 11))
        {
          Log.i("papaya", "login fail");
          FeeCmcc.setUsername("nologin".getBytes());
        }
        if (resultCode != 0)
          return;
        Log.i("papaya", "login fail");
        FeeCmcc.setUsername("nologin".getBytes());
      }
    });
  }

  public void doCharge(Context paramContext, String paramString, int paramInt)
  {
    GameInterface.initializeApp((Activity) paramContext);

    GameInterface.IPayCallback callback = new GameInterface.IPayCallback(){

      @Override
      public void onResult(int paramInt, String paramString2,
                           Object paramObject) {
        String info;
        // Maps the callback code to a toast message and iResult: 1 sets 0, 2 sets 1, any other
        // code sets 2.
        switch(paramInt){
          case 1:
            info="购买道具：[" + paramString2 + "] 成功！";
            FeeCmcc.iResult = 0;
            break;
          case 2:
            info="购买道具：[" + paramString2 + "] 失败！";
            FeeCmcc.iResult = 1;
            break;

          default:
            info="购买道具：[" + paramString2 + "] 取消！";
            FeeCmcc.iResult = 2;
        }
        Toast.makeText(paramContext, info,Toast.LENGTH_SHORT).show();
      }
    };

    // e.g. paramInt 5 bills code 005; paramString is passed straight through, and a nonzero index
    // passes true as the third argument.
    String str = getBillingIndex(paramInt);
    GameInterface.doBilling(paramContext, true, paramInt != 0, str, paramString, callback);
  }

  public void loadCharge(Context paramContext, int paramInt)
  {
    this.mCC = paramContext;
    // Uses a fresh 16-digit random string as the value handed to doCharge.
    doCharge(paramContext, getRandomNum(16), paramInt);
  }

  public void moreGame(Context paramContext)
  {
    this.mCC = paramContext;
    GameInterface.initializeApp((Activity)paramContext);
    GameInterface.viewMoreGames(paramContext);
  }

  public void quitGame(final Context paramContext)
  {
    GameInterface.exit(paramContext, new GameInterface.GameExitCallback()
    {
      public void onCancelExit()
      {
      }

      // Confirming exit finishes the passed Activity; cancelling does nothing.
      public void onConfirmExit()
      {
        ((Activity)paramContext).finish();
      }
    });
  }
}
