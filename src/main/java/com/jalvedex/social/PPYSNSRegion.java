/*
 * Two regions, each carrying a display label set by its constructor.
 */
package com.jalvedex.social;

public enum PPYSNSRegion
{
  GLOBAL("Global"),
  CHINA("China");

  public final String label;

  private PPYSNSRegion(String paramString)
  {
    this.label = paramString;
  }
}
