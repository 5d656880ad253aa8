/*
 * Holds the server base address and the image and API URLs built from it by string concatenation.
 */
package com.zallerel.kisancam.ethiopia.Config;

public class Config  {
    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";

    // The server's address: the system property kisancam.server, or the given address.
    public static String SERVER = System.getProperty("kisancam.server", "https://203.0.113.10/");
    /**
     * These values are built once, when the class initializes, so a later change to SERVER does
     * not alter them. SERVER must end with a slash, since none is added; for example, AppLogin
     * becomes SERVER + portal/api/ETAPK/AppLogin.ashx.
     */
    public static String IMAGEPATH = SERVER + "portal/Pictures/";
    public static String FarmerImagePath = SERVER + "portal/Pictures/2020/ET/Meher2020/Farmers/";
    public static String SiteImagePath = SERVER + "portal/Pictures/";
    public static String MAINAPI = SERVER + "portal/api/ETAPK/";


    public static String FarmerImageUploadHandler = MAINAPI+"FarmerImageUploadHandler.ashx";
    public static String CheckDuplicateUNameMobile = MAINAPI+"CheckDuplicateUNameMobile.ashx";
    public static String AppLogin = MAINAPI+"AppLogin.ashx";
    public static String GetMasterDataSDBV = MAINAPI+"GetMasterDataSDBV.ashx";
    public static String GetAllRemindersAndNotificationsByFarmerID = MAINAPI+"GetAllRemindersAndNotificationsByFarmerID.ashx";
    public static String UpdateRemindersAndNotificationsById = MAINAPI+"UpdateRemindersAndNotificationsById.ashx";

}
