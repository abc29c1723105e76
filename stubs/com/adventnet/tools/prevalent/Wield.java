// Stand-in for the monitoring server's Wield: only the members the web client calls.
package com.adventnet.tools.prevalent;

/**
 * It reads no licence: the user type is F (free), with no licensed company or user.
 */
public class Wield {
    private static final Wield INSTANCE = new Wield();

    public static Wield getInstance() {
        return INSTANCE;
    }

    public String getUserType() {
        return "F";
    }

    public String getCompanyName() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public int getEvaluationDays() {
        return 0;
    }

    public String getEvaluationExpiryDate() {
        return null;
    }

    public int getLicenseType() {
        return 0;
    }

    public String getLicenseTypeString() {
        return "Unregistered";
    }

    public int getProductCategory() {
        return 0;
    }

    public String getProductCategoryString() {
        return "";
    }

    public String getProductName() {
        return "";
    }

    public String getProductVersion() {
        return "";
    }
}
