/*
 * Loads the native library megjb before the base application starts.
 */
package com.sytavia.cmcc.fee;

import com.jalvedex.gamesdk.GameSDKApplication;

public class CmgameApplication extends GameSDKApplication
{
  public void onCreate()
  {
    System.loadLibrary("megjb");
    super.onCreate();
  }
}
