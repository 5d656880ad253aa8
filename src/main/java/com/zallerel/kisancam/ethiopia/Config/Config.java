package com.zallerel.kisancam.ethiopia.Config;

public class Config  {
    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";

    public static String IMAGEPATH = "http://203.0.113.10/portal/Pictures/";
    public static String FarmerImagePath = "http://203.0.113.10/portal/Pictures/2020/ET/Meher2020/Farmers/";
    public static String SiteImagePath = "http://203.0.113.10/portal/Pictures/";
    public static String MAINAPI = "http://203.0.113.10/portal/api/ETAPK/";


    public static String FarmerImageUploadHandler = MAINAPI+"FarmerImageUploadHandler.ashx";
    public static String CheckDuplicateUNameMobile = MAINAPI+"CheckDuplicateUNameMobile.ashx";
    public static String AppLogin = MAINAPI+"AppLogin.ashx";
    public static String GetMasterDataSDBV = MAINAPI+"GetMasterDataSDBV.ashx";
    public static String GetAllRemindersAndNotificationsByFarmerID = MAINAPI+"GetAllRemindersAndNotificationsByFarmerID.ashx";
    public static String UpdateRemindersAndNotificationsById = MAINAPI+"UpdateRemindersAndNotificationsById.ashx";

}
