/*
 * Checks that the GLOBAL and CHINA regions carry the labels "Global" and "China".
 */
package com.jalvedex.social;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PPYSNSRegionTest
{
  @Test
  public void regionsCarryTheirLabels()
  {
    assertEquals("Global", PPYSNSRegion.GLOBAL.label);
    assertEquals("China", PPYSNSRegion.CHINA.label);
  }
}
