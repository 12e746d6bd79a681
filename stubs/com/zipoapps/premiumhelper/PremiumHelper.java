package com.zipoapps.premiumhelper;

/* Stand-in for the zipoapps PremiumHelper SDK: the user never has an active purchase. */
public class PremiumHelper {
    private static final PremiumHelper INSTANCE = new PremiumHelper();

    private PremiumHelper() {
    }

    public static PremiumHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasActivePurchase() {
        return false;
    }
}
