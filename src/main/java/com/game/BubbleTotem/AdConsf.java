/*
 * Holds constant string identifiers for banner, interstitial and rewarded ad units, plus an Amazon
 * app ID and its banner and interstitial slot IDs, as static fields.
 */
package com.game.BubbleTotem;

public class AdConsf {
    public static final String BANNERAD  = "YOUR_BANNER_AD_UNIT_ID";
    public static final String INTERSTITIALAD  = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDVIDEOAD  = "YOUR_REWARDED_AD_UNIT_ID";

    //-----Amazon
    public static final String AMAZONAPPID = "YOUR_AMAZON_APP_ID";
    public static final String AMAZONBANNERID = "YOUR_AMAZON_BANNER_SLOT_ID";
    public static final String AMAZONINTERID  = "YOUR_AMAZON_INTERSTITIAL_SLOT_ID";
}
