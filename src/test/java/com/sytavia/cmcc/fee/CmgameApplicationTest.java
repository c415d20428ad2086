/*
 * Checks that the manifest starts CmgameApplication and that it records orientation in
 * DisplayState. The value is 1 under the default portrait qualifiers and 2 under "land", and a
 * later configuration change overwrites it.
 */
package com.sytavia.cmcc.fee;

import static org.junit.Assert.*;

import android.content.res.Configuration;
import com.jalvedex.si.DisplayState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CmgameApplicationTest
{
  @Test
  public void startsFromManifestAndRecordsPortrait()
  {
    assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
    assertEquals(1, DisplayState.orientation);
  }

  @Test
  @Config(qualifiers = "land")
  public void recordsLandscapeAndItsChanges()
  {
    assertEquals(2, DisplayState.orientation);
    Configuration turned = new Configuration();
    turned.orientation = Configuration.ORIENTATION_PORTRAIT;
    // Calling the callback directly changes the stored value from 2 to 1 without any real
    // rotation.
    RuntimeEnvironment.getApplication().onConfigurationChanged(turned);
    assertEquals(1, DisplayState.orientation);
  }
}
