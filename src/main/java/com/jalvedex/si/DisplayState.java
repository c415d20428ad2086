package com.jalvedex.si;

public class DisplayState
{
  /** The display's Configuration.orientation: 1 portrait, 2 landscape. */
  public static int orientation;
}
