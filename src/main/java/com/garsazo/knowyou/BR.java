/*
 * Holds the integer ids that data binding uses to name bindable properties and layout variables.
 * InnerBrLookup in DataBinderMapperImpl maps the same numbers back to these names, so the two must
 * change together.
 */
package com.garsazo.knowyou;

public class BR {
  /**
   * Zero is kept for _all. The other ids run from 1 to 26 in name order, and PayPsw comes first
   * because its capital letter sorts before lowercase.
   */
  public static final int _all = 0;

  public static final int PayPsw = 1;

  public static final int about = 2;

  public static final int account = 3;

  public static final int activeRecord = 4;

  public static final int assessment = 5;

  public static final int bawei = 6;

  public static final int cross = 7;

  public static final int crossDetail = 8;

  public static final int dynamic = 9;

  public static final int dynamicDetail = 10;

  public static final int editDynamic = 11;

  public static final int face = 12;

  public static final int follow = 13;

  public static final int homeViewModel = 14;

  public static final int invite = 15;

  public static final int medal = 16;

  public static final int meteoriteDetail = 17;

  public static final int playVideo = 18;

  public static final int pwd = 19;

  public static final int set = 20;

  public static final int task = 21;

  public static final int translate = 22;

  public static final int userInfo = 23;

  public static final int viewModel = 24;

  public static final int wallet = 25;

  public static final int web = 26;
}
