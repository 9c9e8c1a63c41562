package com.garrotix.mylibrary;

/**
 * Binding variable ids of the library's layouts.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Must match InnerBrLookup in DataBinderMapperImpl, which maps 1 back to "activity".
   */
  public static final int activity = 1;
}
