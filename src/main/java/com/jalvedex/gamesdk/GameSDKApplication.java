/*
 * Keeps DisplayState.orientation in step with the display: onCreate records the starting
 * orientation from the resources' configuration, and each configuration change overwrites it.
 */
package com.jalvedex.gamesdk;

import android.app.Application;
import android.content.res.Configuration;

import com.jalvedex.si.DisplayState;

public class GameSDKApplication extends Application
{
  public void onCreate()
  {
    super.onCreate();
    DisplayState.orientation = getResources().getConfiguration().orientation;
  }

  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
    DisplayState.orientation = paramConfiguration.orientation;
  }
}
