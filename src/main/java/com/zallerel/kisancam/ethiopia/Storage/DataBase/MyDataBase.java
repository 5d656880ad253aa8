/*
 * Keeps the app's offline records in one SQLite database: farmer and agent profiles, plots, sites,
 * growth, damage and input answers, repeat visits with their images, and insurance data, each in a
 * table that onCreate builds from the CREATE strings. Insert methods copy a model object's getters
 * into ContentValues. Read methods turn cursor rows back into model objects by column position.
 * Update methods record server ids and flip synch flags. Sync tables follow a flag cycle: a row
 * goes in with an isSynch or isSync value, a query picks the rows still marked 0, and an update
 * sets them to 1. Methods share the db field and several static fields; for example, Login sets
 * ID, which getPlot and getPlotName filter on, and several inserts leave their new row id in Plot.
 */
package com.zallerel.kisancam.ethiopia.Storage.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.zallerel.kisancam.ethiopia.Model.AgentModel;
import com.zallerel.kisancam.ethiopia.Model.CropTypeList;
import com.zallerel.kisancam.ethiopia.Model.Detail_Pojo;
import com.zallerel.kisancam.ethiopia.Model.Farmer;
import com.zallerel.kisancam.ethiopia.Model.FarmerOff;
import com.zallerel.kisancam.ethiopia.Model.FarmerTableOffline;
import com.zallerel.kisancam.ethiopia.Model.GrowthAnswer;
import com.zallerel.kisancam.ethiopia.Model.GrowthStage;
import com.zallerel.kisancam.ethiopia.Model.InputReport;
import com.zallerel.kisancam.ethiopia.Model.Insurance;
import com.zallerel.kisancam.ethiopia.Model.InsuranceDocuments;
import com.zallerel.kisancam.ethiopia.Model.InsuranceProduct;
import com.zallerel.kisancam.ethiopia.Model.InsuranceSites;
import com.zallerel.kisancam.ethiopia.Model.OfflineImage;
import com.zallerel.kisancam.ethiopia.Model.Plot_Pojo;
import com.zallerel.kisancam.ethiopia.Model.RepeatQue_Pojo;
import com.zallerel.kisancam.ethiopia.Model.Repeat_Sync;
import com.zallerel.kisancam.ethiopia.Model.Repeatimage;
import com.zallerel.kisancam.ethiopia.Model.ReportDamage;
import com.zallerel.kisancam.ethiopia.Model.RetakeIntialImage;
import com.zallerel.kisancam.ethiopia.Model.SiteSynch;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for managing database tables
 */
public class MyDataBase extends SQLiteOpenHelper {
	/////////Section to create all the tables
	//region createTables
	public static long Plot, FarmerOffline;

	// Table names
	private static final String TABLE_DETAIL = "Detail";
	/**
	 * Table name constants. Only the methods that name a table through a constant depend on these;
	 * the rest of the class spells table names as string literals inside SQL, so renaming a table
	 * means editing both kinds of use.
	 */
	private static final String TABLE_GROWTH_STAGE = "GrowthStage";
	private static final String TABLE_GROWTH_VALUE = "GrowthValue";
	private static final String TABLE_INPUT_REPORT = "InputReport";
	private static final String TABLE_PLOT = "Plot";
	private static final String TABLE_REPEATEQUE = "RepeateQue";
	private static final String TABLE_REPORT_DAMAGE = "ReportDamage";
	private static final String TABLE_SITE = "Site";

	// Table Columns names of Plot
	private static final String PLOT_ID = "plot_id";
	/**
	 * Column name constants for Plot, used as ContentValues keys in insertPlotDetail and in a few
	 * WHERE clauses. Each value must name a column of CREATE_TABLE_PlOT; SQLite matches
	 * identifiers without regard to case, so plot_Product and plot_product would both work.
	 */
	private static final String PLOT_USER_ID = "plot_user_id";
	private static final String PLOT_NAME = "plot_name";
	private static final String PLOT_SIZE = "plot_size";
	private static final String PLOT_Alert = "plot_alert";
	private static final String PLOT_PRODUCT = "plot_Product";
	private static final String sowingdate_PLOT = "sowingdate";
	private static final String sowedseed_PLOT = "sowedseed";
	private static final String sowingqty_PLOT = "sowingqty";
	private static final String IsMachineryUsed_PLOT = "IsMachineryUsed";
	private static final String MachineryUsage_PLOT = "MachineryUsage";
	private static final String YieldExpectation_PLOT = "YieldExpectation";
	private static final String PlotStatus_PLOT = "PlotStatus";
	private static final String WalkingDistance_PLOT = "WalkingDistance";
	private static final String soiltype_PLOT = "soiltype";
	private static final String drainagetype_PLOT = "drainagetype";
	private static final String croplastseason_PLOT = "croplastseason";
	private static final String lastharvest_PLOT = "lastharvest";
	private static final String lastresidue_PLOT = "lastresidue";
	private static final String ProductivityRabi_PLOT = "ProductivityRabi";
	private static final String ServerID_PLOT = "ServerID";
	private static final String isSynch_PLOT = "isSynch";

	// Growth stage / growth value columns
	private static final String growthid = "growthid";
	private static final String growthstatus = "growthstatus";
	private static final String siteId = "siteid";
	private static final String GROWTH_SITE_ID = "site_id";
	private static final String GROWTH_SITE_USER_ID = "user_id";
	private static final String GROWTH_ANSWER = "growth_answer";
	private static final String GROWTH_ORIGINAL = "original_growth";
	private static final String GROWTH_ANS_STRIKE = "answer_strike";
	private static final String GROWTH_FLAG1 = "flag1";
	private static final String GROWTH_FLAG2 = "flag2";

	/**
	 * Plot column positions that the readers rely on: plot_id 0, plot_user_id 1, plot_name 2,
	 * plot_size 3, plot_alert 4, plot_Product 5, sowingdate 6, YieldExpectation 11, ServerID 20
	 * and isSynch 21. Inserting a column anywhere but the end shifts every cursor index that the
	 * getPlot family uses.
	 */
	private static final String CREATE_TABLE_PlOT = "CREATE TABLE Plot(plot_id INTEGER PRIMARY KEY AUTOINCREMENT,plot_user_id INTEGER,plot_name TEXT, plot_size INTEGER, plot_alert TEXT, plot_Product TEXT ,sowingdate TEXT ,sowedseed TEXT ,sowingqty TEXT ,IsMachineryUsed TEXT ,MachineryUsage TEXT ,YieldExpectation TEXT ,PlotStatus TEXT ,WalkingDistance TEXT ,soiltype TEXT ,drainagetype TEXT ,croplastseason TEXT ,lastharvest TEXT ,lastresidue TEXT ,ProductivityRabi TEXT ,ServerID TEXT ,isSynch TEXT )";

	/* GrowthStage Table-------------------------------------------------- */
	private static final String CREATE_TABLE_GROWTH_STAGE = "CREATE TABLE GrowthStage(growthid INTEGER PRIMARY KEY AUTOINCREMENT,siteId TEXT, userid text,growthstatus text, growthanswer text)";

	/* Growth Answer Table-------------------------------------------------- */
	private static final String CREATE_TABLE_GROWTH_ANSWER = "CREATE TABLE GrowthAnswerNew(growthAnswerId INTEGER PRIMARY KEY AUTOINCREMENT,siteId TEXT, userid text,growthanswer text,answerstrike text, flag1 text, flag2 text)";

	/*Image Table-------------------------------------------------*/
	private static final String CREATE_TABLE_IMAGE = "CREATE TABLE OfflineImage(id INTEGER PRIMARY KEY AUTOINCREMENT,UniqueID TEXT, SiteId text,ImagePath text,Flag text)";

	/*Damage Table-------------------------------------------------*/
	private static final String CREATE_TABLE_REPORT_DAMAGE = "CREATE TABLE ReportDamage(damageid INTEGER PRIMARY KEY AUTOINCREMENT,siteId TEXT, userid text,damagestatus text,damageimagepath text, damageanswers text, yieldrange text)";

	//FarmerOnline data table
	private static final String CREATE_TABLE_FARMER = "CREATE TABLE Farmer(UniqueId TEXT,FirstName TEXT,FatherName TEXT,Gender TEXT,Age TEXT,EducationId TEXT,Farmer_photographPath TEXT,Country TEXT,RegionID TEXT,ZoneID TEXT,WoredaID TEXT,KebeleID TEXT,MainPhoneNumber TEXT,ContactNumber TEXT,LanguageId TEXT,IMEI TEXT,ApkVersion TEXT,Username TEXT,Password TEXT,TotalHectares TEXT,Crop TEXT,InsuredCrop TEXT ,PromoCode TEXT,AgentID TEXT,WeatherStation TEXT,CreatedDateTime TEXT,ModifiedDateTime TEXT,IsActive TEXT,Flag TEXT,Flag1 TEXT)";

	/**
	 * FarmerOff differs from Farmer: UniqueId has INTEGER affinity, so numeric text ids are stored
	 * as integers, and there are no Flag or Flag1 columns. That is why insertFARMEROff writes only
	 * 28 values and getFarmerOff reads positions 0 through 27.
	 */
	private static final String CREATE_TABLE_FARMEROFF = "CREATE TABLE FarmerOff(UniqueId INTEGER,FirstName TEXT,FatherName TEXT,Gender TEXT,Age TEXT,EducationId TEXT,Farmer_photographPath TEXT,Country TEXT,RegionID TEXT,ZoneID TEXT,WoredaID TEXT,KebeleID TEXT,MainPhoneNumber TEXT,ContactNumber TEXT,LanguageId TEXT,IMEI TEXT,ApkVersion TEXT,Username TEXT,Password TEXT,TotalHectares TEXT,Crop TEXT,InsuredCrop TEXT ,PromoCode TEXT,AgentID TEXT,WeatherStation TEXT,CreatedDateTime TEXT,ModifiedDateTime TEXT,IsActive TEXT)";
	/**
	 * Same layout as Farmer. Flag sits at position 28 and Flag1 at 29, which getFarmerOffline
	 * reads after the 28 shared fields.
	 */
	private static final String CREATE_TABLE_FARMER_OFFLINE = "CREATE TABLE FarmerOffline(UniqueId TEXT,FirstName TEXT,FatherName TEXT,Gender TEXT,Age TEXT,EducationId TEXT,Farmer_photographPath TEXT,Country TEXT,RegionID TEXT,ZoneID TEXT,WoredaID TEXT,KebeleID TEXT,MainPhoneNumber TEXT,ContactNumber TEXT,LanguageId TEXT,IMEI TEXT,ApkVersion TEXT,Username TEXT,Password TEXT,TotalHectares TEXT,Crop TEXT,InsuredCrop TEXT ,PromoCode TEXT,AgentID TEXT,WeatherStation TEXT,CreatedDateTime TEXT,ModifiedDateTime TEXT,IsActive TEXT,Flag TEXT,Flag1 TEXT)";

	//Agent Details Table
	private static final String CREATE_TABLE_AGENTLOGIN = "CREATE TABLE AgentLogin(AgentId TEXT,AgentName TEXT,AgentMobileNumber TEXT,AgentEmail TEXT,Flag TEXT)";

	/**
	 * sitesyncnew column positions run from SiteId at 0 to AgentId at 33, with isSynch at 31 and
	 * DueDate at 32. getAllsiteDetailsforSync reads them in exactly this order. SiteId is the
	 * autoincrement key, so insertSiteSynch leaves it out and lets SQLite assign it.
	 */
	private static final String CREATE_TABLE_SITE_SYNC = "CREATE TABLE sitesyncnew(SiteId INTEGER PRIMARY KEY AUTOINCREMENT,UniqueUserId TEXT,SiteName TEXT,CropName TEXT,CropId TEXT,SowingDate TEXT,SeedVariety TEXT,SeedVarietyId TEXT,SpecifySeedVariety TEXT,TypicalYield TEXT,ExpectedYield TEXT,InitialImagepath TEXT,IrrigationType TEXT,IrrigationTypeId TEXT,SoilType TEXT,SoilTypeId TEXT,SpecifySoilType TEXT,DrainageType TEXT,DrainageTypeId TEXT,SoilFertilityType TEXT,SoilFertilityTypeId TEXT,isApproved TEXT,isApprovedComment TEXT,isRejected TEXT,isRejectedComment TEXT,Latitude TEXT,Longitude TEXT,rcdCreatedDateTime TEXT,rcdModifiedDateTime TEXT,ErosionType TEXT,ErosionTypeId TEXT,isSynch TEXT,DueDate TEXT,AgentId TEXT)";

	// Table Columns names of Detail
	private static final String USER_ID = "user_id";
	/**
	 * Column name constants for Detail. insertInformation uses them as ContentValues keys, and
	 * Login builds its WHERE clause from NAME and PASSWORD, so changing a value here changes both
	 * the stored column and the login lookup.
	 */
	private static final String NAME = "name";
	private static final String PASSWORD = "password";
	private static final String MOBILE_NO= "mobileNo";
	private static final String ADDRESS = "address";
	private static final String FARMAR_NAME="farmarName";
	private static final String SEX = "sex";
	private static final String CALENDER = "calender";
	private static final String FATHER_NAME = "fatherName";
	private static final String AADHAR_PHOTO = "aadharPhoto";
	private static final String VILLAGE = "village";
	private static final String BLOCK = "block";
	private static final String DISTRICT ="district";
	private static final String STATE = "state";
	private static final String ACCOUNT_NO ="accountNo";
	private static final String CONFIRM_ACCOUNT_NO = "confirmAccountNo";
	private static final String ACCOUNT_HOLDER_NAME = "accountHolderName";
	private static final String CASTE_CATEGORY ="casteCategory";
	private static final String LAND_IN_ACER = "landInAcres";
	private static final String MAIN_OCCUPTION = "mainOccupation";
	private static final String SECONDARY_OCCUPATION ="secondaryOccupation";
	private static final String EDUCATION_COMPLETED = "educationCompleted";
	private static final String YEAR_OF_EXPERIENCE ="yearOfExperience";
	private static final String MARITAL_STATUS = "maritalStatus";
	private static final String CELL_PHONE_PROVIDER ="cellPhoneProvider";
	private static final String CHEQUE_PHOTO ="chequePhoto";
	private static final String Main_OCCUPATION_OPTION = "mainOccupationOption";
	private static final String SECOND_OCCUPATION_OPTION = "secondOccupationOption";

	/**
	 * Detail positions used by getAllData: user_id 0, name 1, password 2, mobileNo 3, calender 6
	 * and address 9. user_id is the autoincrement key that Login copies into the static ID.
	 */
	private static final String CREATE_TABLE_DETAIL = "CREATE TABLE Detail(user_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,password TEXT,mobileNo TEXT,farmarName TEXT,sex TEXT,calender TEXT,fatherName TEXT,aadharPhoto TEXT,address TEXT,village TEXT,block TEXT,state TEXT,district TEXT,accountNo TEXT,confirmAccountNo TEXT,accountHolderName TEXT,casteCategory TEXT,landInAcres TEXT,mainOccupation TEXT,secondaryOccupation TEXT,educationCompleted TEXT,yearOfExperience TEXT,maritalStatus TEXT,cellPhoneProvider TEXT,chequePhoto TEXT,mainOccupationOption TEXT,secondOccupationOption TEXT)";

	// Table Columns names of Site
	private static final String SITE_ID = "site_id";
	/**
	 * Site column constants used by insertSiteName and several updates. SITE_USER_ID names
	 * site_user_id, which the user-scoped updates and getSiteListByPlotIdSynch filter on.
	 */
	private static final String SITE_USER_ID = "site_user_id";
	private static final String SITE_NAME = "site_name";
	private static final String SITE_PHOTO_PATH = "site_photo_path";
	private static final String SITE_LAT = "site_lat";
	private static final String SITE_LONG = "site_long";
	private static final String ID_PLOT = "id_plot";
	private static final String isSynch_Site= "isSynch";
	private static final String SITE_IsActive = "IsActive";
	private static final String OriginalImage = "OriginalImage";
	private static final String SITE_IsActiveComment = "IsActiveComment";
	private static final String SITE_IsActiveDisplay = "IsActiveDisplay";
	private static final String SITE_IsActiveUserID = "IsActiveUserID";
	private static final String SITE_InitialPictureApproved = "InitialPictureApproved";
	private static final String SITE_InitialPictureApprovedComment = "InitialPictureApprovedComment";
	private static final String SITE_InitialPictureApprovedDisplay = "InitialPictureApprovedDisplay";
	private static final String SITE_InitialPictureApprovedUserID = "InitialPictureApprovedUserID";
	private static final String SITE_rcdCreatedDateTime = "rcdCreatedDateTime";
	private static final String SITE_rcdModifiedDateTime = "rcdModifiedDateTime";
	private static final String SITE_Server_SiteID= "Server_siteid";
	private static final String SITE_AGENTID= "AgentId";

	/**
	 * Site positions the readers use: site_id 0, site_user_id 1, site_name 2, site_lat 3,
	 * site_long 4, site_photo_path 5, id_plot 6, IsActive 7 through InitialPictureApprovedUserID
	 * 14, rcdCreatedDateTime 15, rcdModifiedDateTime 16, ServerID 17, Server_siteid 18, isSynch 19
	 * and OriginalImage 20.
	 */
	private static final String CREATE_TABLE_SITE = "CREATE TABLE Site(site_id INTEGER PRIMARY KEY AUTOINCREMENT, site_user_id INTEGER, site_name TEXT,site_lat TEXT,site_long TEXT,site_photo_path TEXT,id_plot INTEGER ,IsActive TEXT ,IsActiveComment TEXT ,IsActiveDisplay TEXT, IsActiveUserID TEXT ,InitialPictureApproved TEXT ,InitialPictureApprovedComment TEXT ,InitialPictureApprovedDisplay TEXT ,InitialPictureApprovedUserID TEXT ,rcdCreatedDateTime TEXT ,rcdModifiedDateTime TEXT ,ServerID TEXT ,Server_siteid TEXT ,isSynch TEXT,OriginalImage TEXT)";

	//region Retake_Intial_Images
	private static final String CREATE_TABLE_RETAKE_INITIAL_IMAGE = "CREATE TABLE RetakeIntialImage(SiteId TEXT, ImagePath TEXT, Flag1 TEXT, Flag2 TEXT)";
	//endregion

	private static final String CREATE_TABLE_TABLE_GROWTH_VALUE = "CREATE TABLE GrowthValue(site_id TEXT,user_id TEXT,growth_answer TEXT,original_growth TEXT,answer_strike TEXT,flag1 TEXT,flag2 TEXT)";

	/**
	 * RepeateQue positions: queId 0, siteId 1, plotid 2, DamageImagePath 10, SpecificProblemImage
	 * 21, isSync 22, isSyncD 23, isSyncP 24 and ServerQueId 25. The three flags track three
	 * separate uploads: the answers, the damage image and the specific problem image.
	 */
	private static final String CREATE_TABLE_REPEATEQUE = "CREATE TABLE RepeateQue(queId INTEGER PRIMARY KEY AUTOINCREMENT,siteId TEXT, plotid text,QueDate text,growthstage text,YieldExpectation text,DamagedCrop text,DamageVisibility text,DamageQty text,DamageReason text,DamageImagePath text,QueActivity text,HarvestQty text,HarvestResidue text,FertilizerUsed text,FertilizerQty text,WorkHours text,MaleLabour text,FemaleLabout text, MaleUnpaid text,FemaleUnpaid text,SpecificProblemImage text,isSync text,isSyncD text,isSyncP text,ServerQueId text)";

	/**
	 * imageid is the autoincrement key, and getRepeatRepeatimage reads from position 1 onward. The
	 * isSync column drives the unsynched filter in that method and the update in
	 * update_repeatImage.
	 */
	private static final String CREATE_TABLE_REPEATEQUE_IMAGES = "CREATE TABLE Repeatimage(imageid INTEGER PRIMARY KEY AUTOINCREMENT,siteId TEXT, plotid text,imageurl text,isSync text)";

	/**
	 * RepeatPicOffline positions run from RepeatId at 0 to Respondent at 22, with AgentId at 18
	 * and isSynch at 19; getAllrepeatpicDetailsforSync reads all of them in this order.
	 */
	private static final String CREATE_TABLE_REPEATEQUE_NEW_REPEAT = "CREATE TABLE RepeatPicOffline(RepeatId INTEGER PRIMARY KEY AUTOINCREMENT,FarmerId TEXT,SiteId Text,SiteName TEXT,GrowthAnswer1 TEXT,InputAnswer1 TEXT,InputAnswer2 TEXT,DamageAnswer1 TEXT,DamageAnswer2 TEXT,CreatedDateTime TEXT,LastModifiedDate TEXT,NextDueOn TEXT,ImagePath1 TEXT,ImagePath2 TEXT,ImagePath3 TEXT,ImagePath4 TEXT,ImagePath5 TEXT,ImagePath6 TEXT,AgentId TEXT,isSynch TEXT,Latitude TEXT,Longitude TEXT,Respondent TEXT)";

	/* Input Report Table-------------------------------------------------- */
	private static final String CREATE_TABLE_INPUT_REPORT = "CREATE TABLE InputReport(inputid INTEGER PRIMARY KEY AUTOINCREMENT,siteId TEXT, userid text,inputstatus text,inputimagepath text, inputanswers text, totalamount text)";

	/*Cropname table*/
	private static final String CREATE_TABLE_CROPTYPE = "CREATE TABLE CROPTYPE(UniqueUserId TEXT,QuestionOne TEXT,CropName TEXT,QuestionTwo TEXT,QuestionThree TEXT,AnswerOne TEXT,AnswerTwo TEXT,AnswerThree TEXT,CreatedDateTime TEXT)";

	/**
	 * Insurance positions run from InsuranceId at 0 to isSync at 12. Methods here treat the row
	 * with the largest InsuranceId as the current one; see updateInsurance and getInsurance.
	 */
	private static final String CREATE_TABLE_INSURANCE = "CREATE TABLE Insurance(InsuranceId INTEGER PRIMARY KEY AUTOINCREMENT,SiteId TEXT,isLandOwner TEXT,FirstName TEXT,LastName TEXT, Gender TEXT, Age TEXT, Caste TEXT,MobileNo TEXT,PaymentMode TEXT,Discount TEXT,TotalAmount TEXT,isSync TEXT)";

	/**
	 * InsuranceId stores the id of an Insurance row as given by the caller. No REFERENCES clause
	 * ties it to Insurance, so any integer is accepted. getAllInsuranceSites reads positions 1 to
	 * 3.
	 */
	private static final String CREATE_TABLE_INSURANCE_SITE = "CREATE TABLE InsuranceSites(InsuranceSiteId INTEGER PRIMARY KEY AUTOINCREMENT,InsuranceId INTEGER,SiteId TEXT,SiteName TEXT)";

	/**
	 * Despite its name, InsuranceId here is this table's own autoincrement key and is not linked
	 * to the Insurance table. Documents are looked up by DocType in getInsuranceDocument.
	 */
	private static final String CREATE_TABLE_INSURANCE_DOCS = "CREATE TABLE InsuranceDocs(InsuranceId INTEGER PRIMARY KEY AUTOINCREMENT,DocumentNo TEXT,DocumentImagePath TEXT,DocType TEXT,isSync TEXT, IFSCNo TEXT)";

	private static final String CREATE_TABLE_INSURANCE_PAN = "CREATE TABLE InsurancePan(InsurancePanId INTEGER PRIMARY KEY AUTOINCREMENT,PanNumber TEXT,PanPath TEXT)";

	/**
	 * InsuranceProduct positions: ProductId 0, SiteId 1, SiteName 2, RadioButtonText 3, Flag1 4
	 * and Flag2 5, matching getAllInsuranceProducts.
	 */
	private static final String CREATE_TABLE_INSURANCEPRODUCT = "CREATE TABLE InsuranceProduct(ProductId INTEGER PRIMARY KEY AUTOINCREMENT,SiteId TEXT,SiteName TEXT,RadioButtonText TEXT,Flag1 TEXT, Flag2 TEXT)";

	//endregion

	public int getVerifyInsuranceProduct(String siteID){
		// Returns the SiteId of the first InsuranceProduct row for the site, read as an int. The
		// result is 0 when no row matches or the query throws. Since SiteId is TEXT, a stored "17"
		// comes back as 17. A nonzero result therefore means the site already has a product row;
		// the comparison with v only turns a zero reading into an explicit 0.
		int v = 0;
		int a = 0;
		db = this.getWritableDatabase();
		try
		{
			Cursor c = db.rawQuery("SELECT SiteId FROM InsuranceProduct where SiteId=?", new String[] {String.valueOf(siteID)});
			if(c != null && c.moveToFirst())
				a = c.getInt(0);
			if(a!=v){return a;}
			else
				return 0;
		}
		catch (SQLiteException e) {  }
		return v;
	}

	public void updateInsuranceProduct(String siteID, String value) {
		// Changes RadioButtonText on every InsuranceProduct row with this SiteId, not just one.
		// String.valueOf turns a null value into the four-letter text null, not SQL NULL.
		db = this.getWritableDatabase();
		db.execSQL("update InsuranceProduct set RadioButtonText=? where SiteId=?",
				new Object[] {String.valueOf(value), String.valueOf(siteID)});
	}

	public int deleteInsuranceProduct() {
		// Clears the whole InsuranceProduct table; the null where clause and null arguments match
		// every row.
		db = this.getWritableDatabase();
		return db.delete("InsuranceProduct", null, null);
	}

	public void deleteInsuranceProductBasedOnId(String siteId) {
		// Removes every product row for the site. Passing the id through String.valueOf means a
		// null id matches rows whose SiteId is the text null, not rows holding SQL NULL.
		db = this.getWritableDatabase();
		db.execSQL("DELETE FROM InsuranceProduct where SiteId=?", new Object[] {String.valueOf(siteId)});
	}

	public long insertInsuranceProduct(InsuranceProduct bplInsuranceProduct){
		// ProductId is left out so autoincrement assigns it. The returned id is the new row id, or
		// -1 when SQLiteDatabase.insert reports a failure instead of throwing.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("SiteId", bplInsuranceProduct.getSiteId());
		values.put("SiteName", bplInsuranceProduct.getSiteName());
		values.put("RadioButtonText", bplInsuranceProduct.getRadioButtonText());
		values.put("Flag1", bplInsuranceProduct.getFlag1());
		values.put("Flag2", bplInsuranceProduct.getFlag2());
		long id = db.insert("InsuranceProduct", null, values);
		System.out.println("## queid image id :" + id);
		return id;

	}

	/**
	 * Shared handle that most methods overwrite with getWritableDatabase or getReadableDatabase
	 * before use. SQLiteOpenHelper hands back its cached open database, so this field holds
	 * whichever handle was fetched last rather than one per method.
	 */
	private SQLiteDatabase db;
	/**
	 * Static state shared by every instance. ID is the Detail user_id set by a successful Login
	 * and read by getPlot and getPlotName. id_PLOTS is filled by idplot with the highest plot_id.
	 * KKK gets the row count of the last site list built by the getSiteList methods that set it.
	 */
	public static int id_PLOTS,ID,KKK;
	Cursor cursor;
	Context context;
	/**
	 * Passes name, factory and version straight to SQLiteOpenHelper. Nothing is opened here; the
	 * first get...Database call opens the file and runs onCreate when the database is new.
	 */
	public MyDataBase(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs once, inside the helper's transaction, when the database file is first created. If
		// any statement throws, the whole creation is rolled back. No table refers to another, so
		// the order of these statements carries no dependency.
		db.execSQL(CREATE_TABLE_FARMER);
		db.execSQL(CREATE_TABLE_FARMER_OFFLINE);
		db.execSQL(CREATE_TABLE_AGENTLOGIN);
		db.execSQL(CREATE_TABLE_DETAIL);
		db.execSQL(CREATE_TABLE_FARMEROFF);
		db.execSQL(CREATE_TABLE_RETAKE_INITIAL_IMAGE);
		db.execSQL(CREATE_TABLE_SITE);
		db.execSQL(CREATE_TABLE_REPEATEQUE);
		db.execSQL(CREATE_TABLE_PlOT);
		db.execSQL(CREATE_TABLE_REPEATEQUE_IMAGES);
		db.execSQL(CREATE_TABLE_CROPTYPE);
		db.execSQL(CREATE_TABLE_GROWTH_STAGE);
		db.execSQL(CREATE_TABLE_REPORT_DAMAGE);
		db.execSQL(CREATE_TABLE_INPUT_REPORT);
		db.execSQL(CREATE_TABLE_GROWTH_ANSWER);
		db.execSQL(CREATE_TABLE_INSURANCE);
		db.execSQL(CREATE_TABLE_INSURANCE_SITE);
		db.execSQL(CREATE_TABLE_INSURANCE_DOCS);
		db.execSQL(CREATE_TABLE_SITE_SYNC);
		db.execSQL(CREATE_TABLE_INSURANCE_PAN);
		db.execSQL(CREATE_TABLE_REPEATEQUE_NEW_REPEAT);
		db.execSQL(CREATE_TABLE_INSURANCEPRODUCT);
		db.execSQL(CREATE_TABLE_IMAGE);
		db.execSQL("PRAGMA foreign_keys=ON");

	}


	@Override
	//method to enable the foreign key constraints
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
			if (!db.isReadOnly()) {

					// Enable foreign key constraints
					db.execSQL("PRAGMA foreign_keys=ON;");
	}

	}


	/**
	 * A version change runs no statements here. Databases that already exist keep the tables
	 * onCreate gave them, so edits to the CREATE strings above reach only newly created databases.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}




	public void update_mobile(String myLocalUserID, String mobileNo) {
		db = this.getWritableDatabase();
		System.out.println("## update queId:" + myLocalUserID);
		// Updates MainPhoneNumber on every Farmer row whose UniqueId equals the given text. A null
		// phone number is stored as the text null because of String.valueOf.
		db.execSQL("update Farmer set MainPhoneNumber=?  where UniqueId=?",
				new Object[] {String.valueOf(mobileNo), String.valueOf(myLocalUserID)});

	}


	public void updateIsApprovedBySiteId(String isApproved, int SITE_USER_ID_) {
		db = this.getWritableDatabase();
		// SQLite treats column names without regard to case, so SITE_USER_ID in this SQL resolves
		// to site_user_id. The update therefore touches every site of that user, not a single
		// site_id. The int travels as text and is converted to an integer to compare with the
		// INTEGER column.
		db.execSQL("update Site set "+ SITE_InitialPictureApproved +" =? where SITE_USER_ID=?",
				new Object[] {String.valueOf(isApproved), String.valueOf(SITE_USER_ID_)});

	}


	public long insertInsuranceSites(int insuranceId,  String siteId_Insurance_Sites, String siteName_Insurance_Sites) {
		// Links one site to an insurance record by storing the given InsuranceId. The caller
		// supplies the id, typically one obtained from insertInsurance or getMAXInsurance. Returns
		// the new row id, or -1 on failure.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("InsuranceId", insuranceId);
		values.put("SiteId", siteId_Insurance_Sites);
		values.put("SiteName", siteName_Insurance_Sites);
		long id = db.insert("InsuranceSites", null, values);
		return id;
	}

	public long insertInsuranceDocs(String documentNo, String documentImagePath, String docType, String isSync, String ifscNo) {
		// InsuranceId is omitted so the table assigns it. The document type passed here is the key
		// that getInsuranceDocument later searches on.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("DocumentNo", documentNo);
		values.put("DocumentImagePath", documentImagePath);
		values.put("DocType", docType);
		values.put("isSync", isSync);
		values.put("IFSCNo", ifscNo);
		long id = db.insert("InsuranceDocs", null, values);
		return id;

	}

	public ArrayList<InsuranceDocuments> getAllInsuranceDocuments() {
		ArrayList<InsuranceDocuments> insuranceDocsList = new ArrayList<InsuranceDocuments>();
		// Builds one InsuranceDocuments per row, in the order SQLite returns them, with fields
		// read by position 0 to 5. An empty table yields an empty list.
		db = this.getReadableDatabase();

		String selectQuery = " SELECT * FROM InsuranceDocs";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);	
		while (cursor.moveToNext()) {
			InsuranceDocuments insuranceDocs = new InsuranceDocuments();
			insuranceDocs.setInsuranceId(cursor.getInt(0));
			insuranceDocs.setDocumentNo(cursor.getString(1));
			insuranceDocs.setDocumentImagePath(cursor.getString(2));
			insuranceDocs.setDocType(cursor.getString(3));
			insuranceDocs.setIsSync(cursor.getString(4));
			insuranceDocs.setIFSCNo(cursor.getString(5));

			insuranceDocsList.add(insuranceDocs);

		}

		return insuranceDocsList;	

	}

	public ArrayList<InsuranceProduct> getAllInsuranceProducts() {
		// Reads every InsuranceProduct row by position; see the column positions listed for the
		// InsuranceProduct table.
		ArrayList<InsuranceProduct> bplInsuranceProducList = new ArrayList<InsuranceProduct>();
		db = this.getReadableDatabase();

		String selectQuery = " SELECT * FROM InsuranceProduct";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {

			InsuranceProduct insuranceProduct = new InsuranceProduct();
			insuranceProduct.setProductId(cursor.getInt(0));
			insuranceProduct.setSiteId(cursor.getString(1));
			insuranceProduct.setSiteName(cursor.getString(2));
			insuranceProduct.setRadioButtonText(cursor.getString(3));
			insuranceProduct.setFlag1(cursor.getString(4));
			insuranceProduct.setFlag2(cursor.getString(5));
			bplInsuranceProducList.add(insuranceProduct);

		}

		return bplInsuranceProducList;

	}

	public InsuranceDocuments getInsuranceDocument(String docType) {
		// Every matching row overwrites the same object, so when several rows share a DocType the
		// last row the cursor yields wins. With no match the caller receives an empty
		// InsuranceDocuments, never null.
		InsuranceDocuments insuranceDocs = new InsuranceDocuments();
		db = this.getReadableDatabase();

		String selectQuery = "SELECT * FROM InsuranceDocs WHERE DocType=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(docType)});

		Log.d("The query is ", selectQuery);	
		while (cursor.moveToNext()) {

			insuranceDocs.setInsuranceId(cursor.getInt(0));
			insuranceDocs.setDocumentNo(cursor.getString(1));
			insuranceDocs.setDocumentImagePath(cursor.getString(2));
			insuranceDocs.setDocType(cursor.getString(3));
			insuranceDocs.setIsSync(cursor.getString(4));
			insuranceDocs.setIFSCNo(cursor.getString(5));

		}

		return insuranceDocs;	

	}

	public long insertInsurance(Insurance insurance) {
		// InsuranceId is autoincremented, so the new row becomes the one with the largest id,
		// which is the row updateInsurance and getInsurance act on next.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("SiteId", insurance.getSiteId());
		values.put("isLandOwner", insurance.getisLandOwner());
		values.put("FirstName", insurance.getFirstName());
		values.put("LastName", insurance.getLastName());
		values.put("Gender", insurance.getGender());
		values.put("Age", insurance.getAge());
		values.put("Caste", insurance.getCaste());
		values.put("MobileNo", insurance.getMobileNo());
		values.put("PaymentMode", insurance.getPaymentMode());
		values.put("Discount", insurance.getDiscount());
		values.put("TotalAmount", insurance.getTotalAmount());
		values.put("isSync", insurance.getisSync());
		long id = db.insert("Insurance", null, values);
		System.out.println("## queid Insurance id :" + id);
		return id;
	}

	public void updateInsurance(String discount, String paymentMode, String totalAmount) {
		db = this.getWritableDatabase();
		// Changes only the row with the largest InsuranceId. For example, with rows 1, 2 and 3,
		// only row 3 gets the new discount, payment mode and total. On an empty table the subquery
		// yields NULL and no row changes.
		db.execSQL("update Insurance set Discount=?,PaymentMode=?,TotalAmount=?"
				+ " where InsuranceId= (Select Max(InsuranceId) from Insurance)",
				new Object[] {String.valueOf(discount), String.valueOf(paymentMode), String.valueOf(totalAmount)});
	}

	public int getMAXInsurance() {
		// Returns the largest InsuranceId. On an empty table MAX yields a NULL row, which the
		// cursor reads as 0, and a thrown SQLiteException is logged and also gives 0.
		db = this.getReadableDatabase();
		int MAX = 0;
		try {
			String query = "Select Max(InsuranceId) from Insurance";
			Cursor cursor = db.rawQuery(query, null);
			if (cursor != null && cursor.moveToFirst()) {

				MAX = cursor.getInt(0);
				return MAX;

			}

		} catch (SQLiteException e) {
			Log.e("", "Get Last" + e);
			return 0;
		}
		return MAX;
	}

	public ArrayList<InsuranceSites> getAllInsuranceSites() {
		// Column 0, the InsuranceSiteId key, is not read. Each object carries only the linked
		// InsuranceId, the SiteId and the SiteName.
		ArrayList<InsuranceSites> insuranceSites = new ArrayList<InsuranceSites>();
		db = this.getReadableDatabase();

		String selectQuery = " SELECT * FROM InsuranceSites";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);	
		while (cursor.moveToNext()) {
			InsuranceSites insuranceSite = new InsuranceSites();
			insuranceSite.setInsuranceId(cursor.getInt(1));
			insuranceSite.setSiteId(cursor.getString(2));
			insuranceSite.setsiteName(cursor.getString(3));

			insuranceSites.add(insuranceSite);

		}

		return insuranceSites;	

	}

	public Insurance getInsurance(){	
		Insurance insurance = new Insurance();

		db = this.getReadableDatabase();

		// The subquery picks the latest inserted record; the loop runs at most once because
		// InsuranceId is the primary key. An empty table returns a blank Insurance object rather
		// than null.
		String selectQuery = " SELECT * FROM Insurance where InsuranceId = (Select Max(InsuranceId) from Insurance)";
		Cursor cursor = db.rawQuery(selectQuery, null);


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext())
		{

			insurance.setInsuranceId(cursor.getInt(0));
			insurance.setSiteId(cursor.getString(1));
			insurance.setisLandOwner(cursor.getString(2));
			insurance.setFirstName(cursor.getString(3));
			insurance.setLastName(cursor.getString(4));
			insurance.setGender(cursor.getString(5));
			insurance.setAge(cursor.getString(6));
			insurance.setCaste(cursor.getString(7));
			insurance.setMobileNo(cursor.getString(8));
			insurance.setPaymentMode(cursor.getString(9));
			insurance.setDiscount(cursor.getString(10));
			insurance.setTotalAmount(cursor.getString(11));
			insurance.setisSync(cursor.getString(12));
		}
		return insurance;	

	}

	public void update_growthStage(){
		db = this.getWritableDatabase();
		// Resets growthstatus to '0' only on GrowthStage rows whose siteId is the literal text 1;
		// rows for every other site keep their status.
		db.execSQL("update GrowthStage set growthstatus='0' where siteId='1'");

	}

	public void update_reportDamage(){
		db = this.getWritableDatabase();
		// Same reset for ReportDamage: damagestatus becomes '0' only where siteId is the text 1.
		db.execSQL("update ReportDamage set damagestatus='0' where siteId='1'");

	}

	public void update_inputReport(){
		db = this.getWritableDatabase();
		// Same reset for InputReport: inputstatus becomes '0' only where siteId is the text 1.
		db.execSQL("update InputReport set inputstatus='0' where siteId='1'");

	}

	public void updateGrowthAnswer(int id,String answerstrike)
	{
		db = this.getWritableDatabase();
		// Stores the answer on the GrowthStage row with this growthid and sets its status to the
		// text -2 in the same statement. The id is concatenated as an int, so only digits reach
		// the SQL, while the answer is bound as a parameter.
		db.execSQL("update GrowthStage set growthanswer=?,growthstatus='-2' where growthid="+id,
				new Object[] {String.valueOf(answerstrike)});
	}


	/**Insert Value in Farmer table*/

	public long insertFARMER(Farmer detail) {
		// Writes one Farmer row from the model. The table has no key, so calling this twice with
		// the same UniqueId stores two rows, and the single-row getters such as getUniqueId return
		// whichever row comes first.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("UniqueId", detail.getUniqueId());
		values.put("FirstName", detail.getFirstName());
		values.put("FatherName", detail.getFatherName());
		values.put("Gender", detail.getGender());
		values.put("Age", detail.getAge());
		values.put("EducationId", detail.getEducationId());
		values.put("Farmer_photographPath", detail.getFarmer_photographPath());
		values.put("Country", detail.getCountry());
		values.put("RegionID", detail.getRegionID());
		values.put("ZoneID", detail.getZoneID());
		values.put("WoredaID", detail.getWoredaID());
		values.put("KebeleID", detail.getKebeleID());
		values.put("MainPhoneNumber", detail.getMainPhoneNumber());
		values.put("ContactNumber", detail.getContactNumber());
		values.put("LanguageId", detail.getLanguageId());
		values.put("IMEI", detail.getIMEI());
		values.put("ApkVersion", detail.getApkVersion());
		values.put("Username", detail.getUsername());
		values.put("Password", detail.getPassword());
		values.put("TotalHectares", detail.getTotalHectares());
		values.put("Crop", detail.getCrop());
		values.put("InsuredCrop", detail.getInsuredCrop());
		values.put("PromoCode", detail.getPromoCode());
		values.put("AgentID", detail.getAgentID());
		values.put("WeatherStation", detail.getWeatherStation());
		values.put("CreatedDateTime", detail.getCreatedDateTime());
		values.put("ModifiedDateTime", detail.getModifiedDateTime());
		values.put("IsActive", detail.getIsActive());
		values.put("Flag",detail.getFlag());
		values.put("Flag1",detail.getFlag1());
		// the password is left out of the log
		ContentValues logValues = new ContentValues(values);
		logValues.remove("Password");
		Log.d("DataPlot==", String.valueOf(logValues));
		// The new row id, or -1 on failure, is kept in the static Plot as well as returned. Plot
		// is overwritten by the next insertFARMEROff, insertAgentDetails or insertPlotDetail call,
		// so read it right after this call if you rely on it.
		Plot = db.insert("Farmer", null, values);
		Log.d("Test","DB:"+Plot);
		System.out.println("Plot ID=" + Plot);
		return Plot;


	}
	//Insert in FarmerOff table
	public long insertFARMEROff(FarmerOff detail) {
		// Same mapping as insertFARMER minus Flag and Flag1, which FarmerOff does not have; adding
		// them here would make the insert fail and return -1.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("UniqueId", detail.getUniqueId());
		values.put("FirstName", detail.getFirstName());
		values.put("FatherName", detail.getFatherName());
		values.put("Gender", detail.getGender());
		values.put("Age", detail.getAge());
		values.put("EducationId", detail.getEducationId());
		values.put("Farmer_photographPath", detail.getFarmer_photographPath());
		values.put("Country", detail.getCountry());
		values.put("RegionID", detail.getRegionID());
		values.put("ZoneID", detail.getZoneID());
		values.put("WoredaID", detail.getWoredaID());
		values.put("KebeleID", detail.getKebeleID());
		values.put("MainPhoneNumber", detail.getMainPhoneNumber());
		values.put("ContactNumber", detail.getContactNumber());
		values.put("LanguageId", detail.getLanguageId());
		values.put("IMEI", detail.getIMEI());
		values.put("ApkVersion", detail.getApkVersion());
		values.put("Username", detail.getUsername());
		values.put("Password", detail.getPassword());
		values.put("TotalHectares", detail.getTotalHectares());
		values.put("Crop", detail.getCrop());
		values.put("InsuredCrop", detail.getInsuredCrop());
		values.put("PromoCode", detail.getPromoCode());
		values.put("AgentID", detail.getAgentID());
		values.put("WeatherStation", detail.getWeatherStation());
		values.put("CreatedDateTime", detail.getCreatedDateTime());
		values.put("ModifiedDateTime", detail.getModifiedDateTime());
		values.put("IsActive", detail.getIsActive());
		// the password is left out of the log
		ContentValues logValues = new ContentValues(values);
		logValues.remove("Password");
		Log.d("DataPlot==", String.valueOf(logValues));
		// The FarmerOff row id replaces whatever the static Plot held before.
		Plot = db.insert("FarmerOff", null, values);
		Log.d("Test","DB:"+Plot);
		System.out.println("Plot ID=" + Plot);
		return Plot;


	}
	public ArrayList<FarmerOff> getFarmerOff() {
		ArrayList<FarmerOff> mList = new ArrayList<FarmerOff>();
		// Reads FarmerOff by position 0 to 27. UniqueId has INTEGER affinity, so a numeric id
		// stored as an integer comes back through getString as its decimal text, for example 42 as
		// "42".
		db = this.getWritableDatabase();

		String selectQuery = "SELECT * FROM FarmerOff ";
		Cursor cursor = db.rawQuery(selectQuery, null);


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			FarmerOff pojo = new FarmerOff();
			pojo.setUniqueId(cursor.getString(0));
			pojo.setFirstName(cursor.getString(1));
			pojo.setFatherName(cursor.getString(2));
			pojo.setGender(cursor.getString(3));
			pojo.setAge(cursor.getString(4));
			pojo.setEducationId(cursor.getString(5));
			pojo.setFarmer_photographPath(cursor.getString(6));
			pojo.setCountry(cursor.getString(7));
			pojo.setRegionID(cursor.getString(8));
			pojo.setZoneID(cursor.getString(9));
			pojo.setWoredaID(cursor.getString(10));
			pojo.setKebeleID(cursor.getString(11));
			pojo.setMainPhoneNumber(cursor.getString(12));
			pojo.setContactNumber(cursor.getString(13));
			pojo.setLanguageId(cursor.getString(14));
			pojo.setIMEI(cursor.getString(15));
			pojo.setApkVersion(cursor.getString(16));
			pojo.setUsername(cursor.getString(17));
			pojo.setPassword(cursor.getString(18));
			pojo.setTotalHectares(cursor.getString(19));
			pojo.setCrop(cursor.getString(20));
			pojo.setInsuredCrop(cursor.getString(21));
			pojo.setPromoCode(cursor.getString(22));
			pojo.setAgentID(cursor.getString(23));
			pojo.setWeatherStation(cursor.getString(24));
			pojo.setCreatedDateTime(cursor.getString(25));
			pojo.setModifiedDateTime(cursor.getString(26));
			pojo.setIsActive(cursor.getString(27));
			mList.add(pojo);
			Log.d("Passing Array List", String.valueOf(mList));
		}

		Log.d("Size of the arraylist ",String.valueOf(mList.size()));

		return mList;	

	}

	public long insertFARMEROFFLINE(FarmerTableOffline detail) {
		// Copies all 30 Farmer-shaped fields, Flag and Flag1 included, into FarmerOffline.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("UniqueId", detail.getUniqueId());
		values.put("FirstName", detail.getFirstName());
		values.put("FatherName", detail.getFatherName());
		values.put("Gender", detail.getGender());
		values.put("Age", detail.getAge());
		values.put("EducationId", detail.getEducationId());
		values.put("Farmer_photographPath", detail.getFarmer_photographPath());
		values.put("Country", detail.getCountry());
		values.put("RegionID", detail.getRegionID());
		values.put("ZoneID", detail.getZoneID());
		values.put("WoredaID", detail.getWoredaID());
		values.put("KebeleID", detail.getKebeleID());
		values.put("MainPhoneNumber", detail.getMainPhoneNumber());
		values.put("ContactNumber", detail.getContactNumber());
		values.put("LanguageId", detail.getLanguageId());
		values.put("IMEI", detail.getIMEI());
		values.put("ApkVersion", detail.getApkVersion());
		values.put("Username", detail.getUsername());
		values.put("Password", detail.getPassword());
		values.put("TotalHectares", detail.getTotalHectares());
		values.put("Crop", detail.getCrop());
		values.put("InsuredCrop", detail.getInsuredCrop());
		values.put("PromoCode", detail.getPromoCode());
		values.put("AgentID", detail.getAgentID());
		values.put("WeatherStation", detail.getWeatherStation());
		values.put("CreatedDateTime", detail.getCreatedDateTime());
		values.put("ModifiedDateTime", detail.getModifiedDateTime());
		values.put("IsActive", detail.getIsActive());
		values.put("Flag", detail.getFlag());
		values.put("Flag1", detail.getFlag1());
		// the password is left out of the log
		ContentValues logValues = new ContentValues(values);
		logValues.remove("Password");
		Log.d("DataPlot==", String.valueOf(logValues));
		// The row id goes into the static FarmerOffline, not Plot, so it is not overwritten by the
		// other insert methods.
		FarmerOffline = db.insert("FarmerOffline", null, values);
		return FarmerOffline;

	}

	public int getFarmerOfflineCount(){
		int farmerOfflineCount;
		// Counts FarmerOffline rows with a compiled single-value statement. simpleQueryForLong
		// returns the first column of the first row, so a COUNT query always yields a number, 0
		// for an empty table.
		db = this.getWritableDatabase();
		SQLiteStatement mcount =db.compileStatement("SELECT Count(*) FROM FarmerOffline");
		farmerOfflineCount=(int) mcount.simpleQueryForLong();
		return farmerOfflineCount;
	}

	public void deleteFarmerOffline() {
		db = this.getWritableDatabase();
		// Clears every FarmerOffline row.
		db.delete("FarmerOffline", null, null);
	}

	public ArrayList<FarmerTableOffline> getFarmerOffline() {
		ArrayList<FarmerTableOffline> mList = new ArrayList<FarmerTableOffline>();
		// Reads every FarmerOffline row, positions 0 to 29, into FarmerTableOffline objects. The
		// list and its size are logged on each call.
		db = this.getWritableDatabase();

		String selectQuery = "SELECT * FROM FarmerOffline ";
		Cursor cursor = db.rawQuery(selectQuery, null);

		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			FarmerTableOffline pojo = new FarmerTableOffline();
			pojo.setUniqueId(cursor.getString(0));
			pojo.setFirstName(cursor.getString(1));
			pojo.setFatherName(cursor.getString(2));
			pojo.setGender(cursor.getString(3));
			pojo.setAge(cursor.getString(4));
			pojo.setEducationId(cursor.getString(5));
			pojo.setFarmer_photographPath(cursor.getString(6));
			pojo.setCountry(cursor.getString(7));
			pojo.setRegionID(cursor.getString(8));
			pojo.setZoneID(cursor.getString(9));
			pojo.setWoredaID(cursor.getString(10));
			pojo.setKebeleID(cursor.getString(11));
			pojo.setMainPhoneNumber(cursor.getString(12));
			pojo.setContactNumber(cursor.getString(13));
			pojo.setLanguageId(cursor.getString(14));
			pojo.setIMEI(cursor.getString(15));
			pojo.setApkVersion(cursor.getString(16));
			pojo.setUsername(cursor.getString(17));
			pojo.setPassword(cursor.getString(18));
			pojo.setTotalHectares(cursor.getString(19));
			pojo.setCrop(cursor.getString(20));
			pojo.setInsuredCrop(cursor.getString(21));
			pojo.setPromoCode(cursor.getString(22));
			pojo.setAgentID(cursor.getString(23));
			pojo.setWeatherStation(cursor.getString(24));
			pojo.setCreatedDateTime(cursor.getString(25));
			pojo.setModifiedDateTime(cursor.getString(26));
			pojo.setIsActive(cursor.getString(27));
			pojo.setFlag(cursor.getString(28));
			pojo.setFlag1(cursor.getString(29));
			mList.add(pojo);
			Log.d("Passing Array List", String.valueOf(mList));
		}

		Log.d("Size of the arraylist ",String.valueOf(mList.size()));

		return mList;

	}
	public void deleteFarmerOff() {
		// Clears every FarmerOff row.
		db = this.getWritableDatabase();
		db.delete("FarmerOff",null,null);
	}


	/**Agent table*/

	public int getAgentCount(){
		int agentCount;
		// Number of AgentLogin rows. The agent getters below each read only the first row, so this
		// count shows whether more than one is stored.
		db = this.getWritableDatabase();
		SQLiteStatement mcount =db.compileStatement("SELECT Count(*) FROM AgentLogin");
		agentCount=(int) mcount.simpleQueryForLong();
		return agentCount;
	}


	public void deleteAgentLogin() {
		// Clears AgentLogin. Afterwards the agent getters return the empty string until a new row
		// is inserted.
		db = this.getWritableDatabase();
		db.delete("AgentLogin", null, null);
	}

	public long insertAgentDetails(AgentModel agentdetail) {
		// The new AgentLogin row id is kept in the static Plot and returned; -1 means the insert
		// failed.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("AgentId", agentdetail.getAgentId());
		values.put("AgentName", agentdetail.getAgentName());
		values.put("AgentMobileNumber", agentdetail.getAgentMobileNumber());
		values.put("AgentEmail", agentdetail.getAgentEmail());
		values.put("Flag", agentdetail.getFlag());
		Log.d("DataPlot==", String.valueOf(values));
		Plot = db.insert("AgentLogin", null, values);
		Log.d("Test", "DB:" + Plot);
		System.out.println("Plot ID=" + Plot);
		return Plot;

	}

	public String getAgentId() {
		// Returns AgentId from the first AgentLogin row the scan yields. The result is "" when the
		// table is empty or the query throws SQLiteException.
		String getAgentId = "";
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select AgentId from AgentLogin;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getAgentId = cursor.getString(0);
				return getAgentId;
			}
		} catch (SQLiteException e) {

		}
		return getAgentId;
	}

	public String getSeasonPictureFolder() {
		String seasonPictureFolder = "";
		// Reads the AgentEmail column of the first AgentLogin row and returns it as the season
		// picture folder, or "" when there is no row or the query fails.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select AgentEmail from AgentLogin;", null);
			if (cursor != null && cursor.moveToFirst()) {
				seasonPictureFolder = cursor.getString(0);
				return seasonPictureFolder;
			}
		} catch (SQLiteException e) {

		}
		return seasonPictureFolder;
	}


	public String getSeasonCode() {
		String seasonCode = "";
		// Reads the Flag column of the first AgentLogin row and returns it as the season code,
		// with "" for an empty table or a failed query.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select Flag from AgentLogin;", null);
			if (cursor != null && cursor.moveToFirst()) {
				seasonCode = cursor.getString(0);
				return seasonCode;
			}
		} catch (SQLiteException e) {

		}
		return seasonCode;
	}


	public String getAgentName() {
		String getAgentName = "";
		// First AgentLogin row's AgentName, or "" when none.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select AgentName from AgentLogin;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getAgentName = cursor.getString(0);
				return getAgentName;
			}
		} catch (SQLiteException e) {

		}
		return getAgentName;
	}


	/**Insert Value in SiteSynch table*/

	public long insertSiteSynch(SiteSynch bplsiteSynch){
		// SiteId is left out so autoincrement numbers the row. The isSynch value supplied here
		// decides whether getAllsiteDetailsforSync picks it up: only the exact text 0 is selected.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("UniqueUserId", bplsiteSynch.getUniqueUserId());
		values.put("SiteName", bplsiteSynch.getSiteName());
		values.put("CropName", bplsiteSynch.getCropName());
		values.put("CropId", bplsiteSynch.getCropId());
		values.put("SowingDate", bplsiteSynch.getSowingDate());
		values.put("SeedVariety", bplsiteSynch.getSeedVariety());
		values.put("SeedVarietyId", bplsiteSynch.getSeedVarietyId());
		values.put("SpecifySeedVariety", bplsiteSynch.getSpecifySeedVariety());
		values.put("TypicalYield", bplsiteSynch.getTypicalYield());
		values.put("ExpectedYield", bplsiteSynch.getExpectedYield());
		values.put("InitialImagepath", bplsiteSynch.getInitialImagepath());
		values.put("IrrigationType", bplsiteSynch.getIrrigationType());
		values.put("IrrigationTypeId", bplsiteSynch.getIrrigationTypeId());
		values.put("SoilType", bplsiteSynch.getSoilType());
		values.put("SoilTypeId", bplsiteSynch.getSoilTypeId());
		values.put("SpecifySoilType", bplsiteSynch.getSpecifySoilType());
		values.put("DrainageType", bplsiteSynch.getDrainageType());
		values.put("DrainageTypeId", bplsiteSynch.getDrainageTypeId());
		values.put("SoilFertilityType",bplsiteSynch.getSoilFertilityType());
		values.put("SoilFertilityTypeId",bplsiteSynch.getSoilFertilityTypeId());
		values.put("isApproved",bplsiteSynch.getIsApproved());
		values.put("isApprovedComment",bplsiteSynch.getIsApprovedComment());
		values.put("isRejected",bplsiteSynch.getIsRejected());
		values.put("isRejectedComment",bplsiteSynch.getIsRejectedComment());
		values.put("Latitude",bplsiteSynch.getLatitude());
		values.put("Longitude",bplsiteSynch.getLongitude());
		values.put("rcdCreatedDateTime",bplsiteSynch.getRcdCreatedDateTime());
		values.put("rcdModifiedDateTime",bplsiteSynch.getRcdModifiedDateTime());
		values.put("ErosionType",bplsiteSynch.getErosionType());
		values.put("ErosionTypeId",bplsiteSynch.getErosionTypeId());
		values.put("isSynch",bplsiteSynch.getIsSynch());
		values.put("DueDate",bplsiteSynch.getDueDate());
		values.put("AgentId",bplsiteSynch.getAgentId());
		long id = db.insert("sitesyncnew", null, values);
		System.out.println("## queid damage id :" + id);
		return id;	
	}

	public ArrayList<SiteSynch> getAllsiteDetailsforSync() {
		ArrayList<SiteSynch> siteSynchs = new ArrayList<SiteSynch>();
		db = this.getWritableDatabase();

		// Selects only rows whose isSynch is exactly the text 0. A row inserted with '', NULL or
		// any other value never appears. Each pojo is filled by position 0 to 33.
		String selectQuery = "SELECT * FROM sitesyncnew where isSynch="+"'0'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		while (cursor.moveToNext()) {
			SiteSynch pojo = new SiteSynch();
			pojo.setSiteId(cursor.getInt(0));
			pojo.setUniqueUserId(cursor.getString(1));
			pojo.setSiteName(cursor.getString(2));
			pojo.setCropName(cursor.getString(3));
			pojo.setCropId(cursor.getString(4));
			pojo.setSowingDate(cursor.getString(5));
			pojo.setSeedVariety(cursor.getString(6));
			pojo.setSeedVarietyId(cursor.getString(7));
			pojo.setSpecifySeedVariety(cursor.getString(8));
			pojo.setTypicalYield(cursor.getString(9));
			pojo.setExpectedYield(cursor.getString(10));
			pojo.setInitialImagepath(cursor.getString(11));
			pojo.setIrrigationType(cursor.getString(12));
			pojo.setIrrigationTypeId(cursor.getString(13));
			pojo.setSoilType(cursor.getString(14));
			pojo.setSoilTypeId(cursor.getString(15));
			pojo.setSpecifySoilType(cursor.getString(16));
			pojo.setDrainageType(cursor.getString(17));
			pojo.setDrainageTypeId(cursor.getString(18));
			pojo.setSoilFertilityType(cursor.getString(19));
			pojo.setSoilFertilityTypeId(cursor.getString(20));
			pojo.setIsApproved(cursor.getString(21));
			pojo.setIsApprovedComment(cursor.getString(22));
			pojo.setIsRejected(cursor.getString(23));
			pojo.setIsRejectedComment(cursor.getString(24));
			pojo.setLatitude(cursor.getString(25));
			pojo.setLongitude(cursor.getString(26));
			pojo.setRcdCreatedDateTime(cursor.getString(27));
			pojo.setRcdModifiedDateTime(cursor.getString(28));
			pojo.setErosionType(cursor.getString(29));
			pojo.setErosionTypeId(cursor.getString(30));
			pojo.setIsSynch(cursor.getString(31));
			pojo.setDueDate(cursor.getString(32));
			pojo.setAgentId(cursor.getString(33));
			siteSynchs.add(pojo);
			Log.d("Passing Array List", String.valueOf(siteSynchs));
		}


		Log.d("Size of the arraylist ", String.valueOf(siteSynchs.size()));
		return siteSynchs;	
	}


	public void updateSiteSynch(int queId) {
		db = this.getWritableDatabase();

		// Sets isSynch to '1' for the row with this SiteId, which drops it out of
		// getAllsiteDetailsforSync. The id is an int concatenated into the SQL.
		db.execSQL("update sitesyncnew set isSynch="+"'1'"+" where SiteId="+ queId);
	}

	public int getTotalSiteCount(){
		int totalSiteCount;
		// Counts every sitesyncnew row, synched or not.
		db = this.getWritableDatabase();
		SQLiteStatement mcount =db.compileStatement("SELECT Count(*) FROM sitesyncnew");
		totalSiteCount=(int) mcount.simpleQueryForLong();
		return totalSiteCount;
	}

	public int getTotalSiteCountByFarmerId(String Ftid){
		int totalSiteCount;
		db = this.getWritableDatabase();
		// Exact text match on UniqueUserId. After update_SiteofflineFarmerId has run, the stored
		// id carries a leading space, so Ftid must include that space to be counted.
		SQLiteStatement mcount =db.compileStatement("SELECT Count(*) FROM sitesyncnew Where UniqueUserId =?");
		mcount.bindString(1, String.valueOf(Ftid));
		totalSiteCount=(int) mcount.simpleQueryForLong();
		return totalSiteCount;
	}

	public int getTotalFarmerOffCount(){
		int totalFarmerOffCount;
		// Counts FarmerOff rows.
		db = this.getWritableDatabase();
		SQLiteStatement mcount =db.compileStatement("SELECT Count(*) FROM FarmerOff");
		totalFarmerOffCount=(int) mcount.simpleQueryForLong();
		return totalFarmerOffCount;
	}
	public void deleteSiteDetails() {
		// Clears all of sitesyncnew, synched and unsynched rows alike.
		db = this.getWritableDatabase();
		db.delete("sitesyncnew",null,null);

	}

	/**
	 * Retake initial image rows in the RetakeIntialImage table
	 */
	public void deleteRetakeIntialOffline() {
		// Removes every RetakeIntialImage row at once; the table has no flag filter on delete.
		db = this.getWritableDatabase();
		db.delete("RetakeIntialImage",null,null);
	}

	public int getTotalRetakeIntialCount(){
		int totalRetakeIntialCount;
		// Number of retake image rows waiting in the table.
		db = this.getWritableDatabase();
		SQLiteStatement mcount = db.compileStatement("SELECT Count(*) FROM " + "RetakeIntialImage");
		totalRetakeIntialCount = (int) mcount.simpleQueryForLong();
		return totalRetakeIntialCount;
	}

	public long insertRetakeIntialImage(RetakeIntialImage retakeIntialImage){

		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("SiteId", retakeIntialImage.getSiteId());
		// The key Imagepath matches the ImagePath column because SQLite ignores case in column
		// names.
		values.put("Imagepath", retakeIntialImage.getImagePath());
		values.put("Flag1", retakeIntialImage.getFlag1());
		values.put("Flag2", retakeIntialImage.getFlag2());
		long id = db.insert("RetakeIntialImage", null, values);
		System.out.println("## queid damage id :" + id);
		return id;

	}

	public ArrayList<RetakeIntialImage> getAllRetakeIntialImageforSync() {
		ArrayList<RetakeIntialImage> retakeIntialImages = new ArrayList<RetakeIntialImage>();
		// Returns every retake row, in the order SiteId, ImagePath, Flag1, Flag2. No flag is
		// checked here, so rows stay in this list until deleteRetakeIntialOffline clears the
		// table.
		db = this.getWritableDatabase();

		String selectQuery = "SELECT * FROM RetakeIntialImage";
		Cursor cursor = db.rawQuery(selectQuery, null);

		while (cursor.moveToNext()) {
			RetakeIntialImage pojo = new RetakeIntialImage();
			pojo.setSiteId(cursor.getString(0));
			pojo.setImagePath(cursor.getString(1));
			pojo.setFlag1(cursor.getString(2));
			pojo.setFlag2(cursor.getString(3));
			retakeIntialImages.add(pojo);
			Log.d("Passing Array List", String.valueOf(retakeIntialImages));
		}
		Log.d("Size of the arraylist ", String.valueOf(retakeIntialImages.size()));
		return retakeIntialImages;
	}

	/**
	 *
	 * @param repeatimage Image path insert in Repeatimage table
	 */

	public long insertRepeatimage(Repeatimage repeatimage){
		// The row goes in with whatever isSync the caller set; getRepeatRepeatimage lists only
		// rows whose isSync is 0.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("siteId", repeatimage.getSiteId());
		values.put("plotid", repeatimage.getPlotid());
		values.put("imageurl", repeatimage.getImageurl());
		values.put("isSync", repeatimage.getIsSync());
		long id = db.insert("Repeatimage", null, values);
		System.out.println("## queid image id :" + id);
		return id;

	}

	/**
	 *
	 * @param growthanswer Growth Answer Insert in GrowthAnswerNew table
	 */

	public long insertGrowthAnswer(GrowthAnswer growthanswer){
		// SQLiteDatabase.insert reports most failures by returning -1 without throwing. The catch
		// below therefore changes the result to 0 only for a thrown SQLiteException, so callers
		// should treat both -1 and 0 as failure.
		db = this.getWritableDatabase();

		long id =0;
		try {
			ContentValues values = new ContentValues();
			values.put("siteId", growthanswer.getSiteId());
			values.put("userid", growthanswer.getUserid());
			values.put("growthanswer", growthanswer.getGrowthanswer());
			values.put("answerstrike", growthanswer.getGrowthanswerstrike());
			values.put("flag1", growthanswer.getflag1());
			values.put("flag2", growthanswer.getflag2());
			id = db.insert("GrowthAnswerNew", null, values);
		} catch (SQLiteException e) {

			Log.e("", "Get Last" + e);
			id = 0;

		}
		System.out.println("## GrowthValue id :" + id);
		return id;
	}


	/**
	 * Returns the latest saved answer strike for the site and user,
	 * or "0" when none is stored.
	 */
	public String getGrowthAnswer(String siteId,String userId) {
		String value ="";
		try {
			// Two steps: find the highest growthAnswerId for the pair, then read that row's
			// answerstrike. Example: rows 4 and 9 match site S1 and user U1, so MAX gives 9 and
			// the value of row 9 is returned. With no match MAX is NULL, read as 0, and "0" is
			// returned.
			String query = "select Max(growthAnswerId) from GrowthAnswerNew where siteId=? and userid=?";
			Log.d("GrowthAnswer Query :", query);
			db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery(query, new String[] {String.valueOf(siteId), String.valueOf(userId)});
			if (cursor != null && cursor.moveToFirst()) {
				int growthGenID = cursor.getInt(0);
				if(growthGenID>0) {
					// growthGenID comes from the first query as an int, so concatenating it adds
					// only digits to the SQL.
					Cursor answerCursor = db.rawQuery("select answerstrike from GrowthAnswerNew where growthAnswerId=" + growthGenID, null);
					if (answerCursor != null && answerCursor.moveToFirst()) {
						value = answerCursor.getString(0);
					}
					return value;
				}
			}
			return "0";

		} catch (SQLiteException e) {

			Log.e("", "Get Last" + e);
			return "0";

		}
	}

	public int checkSameGrowthRow(String siteId, String userId,String growthanswer){
		int returnValue=0;
		// Returns the growthid of the first GrowthStage row with this siteId and growthanswer, or
		// 0 when none matches or the query throws; a nonzero result means that answer is already
		// stored for the site.
		db = this.getWritableDatabase();
		try
		{
			Cursor c = db.rawQuery("select growthid from GrowthStage where siteId=? and growthanswer=?",
					new String[] {String.valueOf(siteId), String.valueOf(growthanswer)});
			if(c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		}
		catch (SQLiteException e) {  }
		return returnValue;
	}

	/**
	 *
	 * @param growthStage insert Growth data in database tablename GrowthStage
	 */
	public long insertGrowthStage(GrowthStage growthStage) {
		// growthid is assigned by autoincrement, so the newest row for a site is the one
		// getGrowthId returns.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("siteId", growthStage.getSiteId());
		values.put("userid", growthStage.getUserid());
		values.put("growthstatus", growthStage.getGrowthstatus());
		values.put("growthanswer", growthStage.getGrowthanswer());
		long id = db.insert("GrowthStage", null, values);
		System.out.println("## queid growth_stage id :" + id);
		return id;
	}


	public int getGrowthId(String SiteId) {
		int returnValue = 0;
		// Latest growthid for the site, or 0 when the site has none, because MAX over no rows is
		// NULL and reads as 0. The id feeds getGrowthStageDetails.
		db = this.getWritableDatabase();
		try {
			Cursor c = db.rawQuery("select max(growthid) from GrowthStage where siteId=?", new String[] {String.valueOf(SiteId)});
			if (c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		} catch (SQLiteException e) {

		}
		return returnValue;
	}


	public int getDamageId(String SiteId) {
		int returnValue = 0;
		// Latest damageid for the site, 0 when none; pairs with getReportDamageDetails.
		db = this.getWritableDatabase();
		try {
			Cursor c = db.rawQuery("select max(damageid) from ReportDamage where siteId=?", new String[] {String.valueOf(SiteId)});
			if (c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		} catch (SQLiteException e) {

		}
		return returnValue;
	}

	public long insertOfflineImage(OfflineImage image) {
		// Stores one image path under a UniqueID, which getImageDetails later groups on; id is
		// autoincremented.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("UniqueID", image.getUniqueID());
		values.put("SiteId", image.getSiteId());
		values.put("ImagePath", image.getImagePath());
		values.put("Flag", image.getFlag());
		long id = db.insert("OfflineImage", null, values);
		System.out.println("## queid image id :" + id);
		return id;

	}

	/**
	 *
	 * @param reportdamage insert column value in ReportDamage
	 */

	public long insertReportDamage(ReportDamage reportdamage) {

		// damageid is autoincremented, so the latest report for a site is the one getDamageId
		// returns.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("siteId", reportdamage.getSiteId());
		values.put("userid", reportdamage.getUserid());
		values.put("damagestatus", reportdamage.getDamagestatus());
		values.put("damageimagepath", reportdamage.getDamageimagepath());
		values.put("damageanswers", reportdamage.getDamageanswers());
		values.put("yieldrange", reportdamage.getYieldrange());
		long id = db.insert("ReportDamage", null, values);
		System.out.println("## queid damage id :" + id);
		return id;

	}


	public int getInputReportId(String repeatInputId) {
		int returnValue = 0;
		// The argument is matched against siteId, not inputid, and the highest inputid for that
		// site is returned, 0 when none. The result feeds getInputReportDetails.
		db = this.getWritableDatabase();
		try {
			Cursor c = db.rawQuery("select max(inputid) from InputReport where siteId=?", new String[] {String.valueOf(repeatInputId)});
			if (c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		} catch (SQLiteException e) {

		}
		return returnValue;
	}

	public String getRepeatPictureDetails() {
		String getImagePath = "";
		// Returns imageurl from the first Repeatimage row, synched or not, or "" when the table is
		// empty or the query fails.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select imageurl from Repeatimage;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getImagePath = cursor.getString(0);
				return getImagePath;
			}
		} catch (SQLiteException e) {

		}
		return getImagePath;
	}


	public void updateRepeatSynch(int queId) {
		db = this.getWritableDatabase();

		// Sets isSynch to '1' on one RepeatPicOffline row; the int id is concatenated.
		// getAllrepeatpicDetailsforSync does not filter on this flag, so callers must check it.
		db.execSQL("update RepeatPicOffline set isSynch="+"'1'"+" where RepeatId="+ queId);

	}
	public void updateDueDate(String retval, String siteName) {
		try {
			// Writes retval into rcdModifiedDateTime of every Site row carrying this name. Any
			// exception is printed and swallowed, so the caller cannot tell whether the update
			// ran.
			db = this.getWritableDatabase();

			db.execSQL("update Site set rcdModifiedDateTime=? where site_name=?",
					new Object[] {String.valueOf(retval), String.valueOf(siteName)});
		}catch (Exception e)
		{
			System.out.print(e.toString());
		}
	}
	public int getSiteId(String SiteName)
	{
		// Highest site_id among sites with this name, so when a name repeats, the newest site
		// wins. A missing name gives 0 because MAX is NULL.
		int returnValue=0;
		db = this.getWritableDatabase();
		try
		{
			Cursor c = db.rawQuery("SELECT max(site_id) FROM Site WHERE site_name=?", new String[] {String.valueOf(SiteName)});
			if(c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		}
		catch (SQLiteException e) {  }
		return returnValue;
	}
	public int getSiteID()
	{
		// site_id of the first row the scan returns, with no ORDER BY, or 0 for an empty table.
		int returnValue=0;
		db = this.getWritableDatabase();
		try
		{
			Cursor c = db.rawQuery("select site_id from Site;",null);
			if(c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		}
		catch (SQLiteException e) {  }
		return returnValue;
	}

	public long insertSiteName(Site_Pojo site) {
		// site.getI() is stored in site_user_id; readers differ on what they put back into setI,
		// so check which column a list method maps before using it as a site id.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(SITE_USER_ID, site.getI());
		values.put(SITE_NAME, site.getSite_name());
		values.put(SITE_LAT, site.getSiteLat());
		values.put(SITE_LONG, site.getSiteLong());
		values.put(ID_PLOT, site.getIdplot());
		values.put(SITE_PHOTO_PATH, site.getSitePhotoPath());
		values.put(SITE_IsActive, site.getIsActive());
		values.put(SITE_IsActiveComment, site.getIsActiveComment());
		values.put(SITE_IsActiveDisplay, site.getIsActiveDisplay());
		values.put(SITE_IsActiveUserID, site.getIsActiveUserID());
		values.put(SITE_InitialPictureApproved, site.getInitialPictureApproved());
		values.put(SITE_InitialPictureApprovedComment, site.getInitialPictureApprovedComment());
		values.put(SITE_InitialPictureApprovedDisplay, site.getInitialPictureApprovedDisplay());
		values.put(SITE_InitialPictureApprovedUserID, site.getInitialPictureApprovedUserID());
		values.put(SITE_rcdCreatedDateTime, site.getRcdCreatedDateTime());
		values.put(SITE_rcdModifiedDateTime, site.getRcdModifiedDateTime());
		values.put("ServerID", site.getServerID());
		values.put(SITE_Server_SiteID, site.getServer_siteid());
		values.put(isSynch_Site, site.getIsSynch());
		values.put(OriginalImage, site.getOriginalImagePath());
		Log.d("Plot id in store ", String.valueOf(site.getIdplot()));
		Log.d("DataSite==", String.valueOf(values));
		long id = db.insert(TABLE_SITE, null, values);
		System.out.println("Site ID" + id);
		Log.d("tag==", "Datasite..=" + id);
		return id;
	}

	public void update_IntialImagePathSiteId(String siteUserId, String imagePath) {
		db = this.getWritableDatabase();
		// Sets OriginalImage on every site of the given user, since SITE_USER_ID here resolves to
		// site_user_id. The path is bound as is, so a null path becomes SQL NULL, unlike the
		// String.valueOf bindings elsewhere.
		db.execSQL("update Site set OriginalImage=? where SITE_USER_ID=?",
				new Object[] {imagePath, String.valueOf(siteUserId)});
	}

	public int checkSiteNameAlreadyExisit(String siteName){
		int returnValue=0;
		// Returns the site_id of the first site with this name in any plot, or 0. Compare
		// checkSiteNameAlreadyExist, which limits the search to one plot and returns a count.
		db = this.getReadableDatabase();
		try
		{
			Cursor c = db.rawQuery("select site_id from Site where site_name=?", new String[] {String.valueOf(siteName)});
			if(c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		}
		catch (SQLiteException e) {  }
		return returnValue;
	}

	public int checkSiteNameAlreadyExist(String plot_Id,String siteName){
		int returnValue=0;
		db = this.getReadableDatabase();
		try
		{
			// Returns how many sites in the given plot carry this name; for example, two
			// same-named sites give 2, and none gives 0.
			Cursor c = db.rawQuery("select Count(*) from Site where id_plot=? and site_name=?",
					new String[] {String.valueOf(plot_Id), String.valueOf(siteName)});
			if(c != null && c.moveToFirst())
				returnValue = c.getInt(0);

		}
		catch (SQLiteException e) {  }
		return returnValue;
	}
	public int getTotalSiteCountOffline(){
		int totalSiteCount;
		// Counts every Site row.
		db = this.getWritableDatabase();
		SQLiteStatement mcount =db.compileStatement("SELECT Count(*) FROM Site");
		totalSiteCount=(int) mcount.simpleQueryForLong();
		return totalSiteCount;
	}
	public ArrayList<Site_Pojo> getSiteListNameList(String idPlot){
		ArrayList<Site_Pojo> sitepojo = new ArrayList<Site_Pojo>();
		db = this.getWritableDatabase();

		// ID_PLOT resolves to id_plot because SQLite ignores case in column names; the plot id is
		// passed as text and converted for the INTEGER comparison.
		String selectQuery = "SELECT * FROM Site Where ID_PLOT=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(idPlot)});

		Log.d("The query is ", selectQuery);	
		while (cursor.moveToNext()) {
			Site_Pojo site_pojo = new Site_Pojo();
			// setI receives column 1, site_user_id, here, whereas the getSiteListBy methods put
			// site_id from column 0 into setI.
			site_pojo.setI(cursor.getInt(1));
			site_pojo.setSite_name(cursor.getString(2));
			site_pojo.setSiteLat(cursor.getString(3));
			site_pojo.setSiteLong(cursor.getString(4));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			site_pojo.setIsActive(cursor.getString(7));
			site_pojo.setIsActiveComment(cursor.getString(8));
			site_pojo.setIsActiveDisplay(cursor.getString(9));
			site_pojo.setIsActiveUserID(cursor.getString(10));
			site_pojo.setInitialPictureApproved(cursor.getString(11));
			site_pojo.setInitialPictureApprovedComment(cursor.getString(12));
			site_pojo.setInitialPictureApprovedDisplay(cursor.getString(13));
			site_pojo.setInitialPictureApprovedUserID(cursor.getString(14));
			site_pojo.setRcdCreatedDateTime(cursor.getString(15));
			site_pojo.setRcdModifiedDateTime(cursor.getString(16));
			site_pojo.setServerID(cursor.getString(17));
			site_pojo.setServer_siteid(cursor.getString(18));
			site_pojo.setIsSynch(cursor.getString(19));
			site_pojo.setOriginalImagePath(cursor.getString(20));
			sitepojo.add(site_pojo);
			Log.d("Passing Array List", String.valueOf(sitepojo));
		}


		Log.d("Size of the arraylist ",String.valueOf(sitepojo.size()));


		return sitepojo;	


	}

	public int getTotalRepeatCount(){
		int totalRepeatCount;
		// Counts every RepeatPicOffline row, synched or not.
		db = this.getWritableDatabase();
		SQLiteStatement mcount =db.compileStatement("SELECT Count(*) FROM RepeatPicOffline");
		totalRepeatCount=(int) mcount.simpleQueryForLong();
		return totalRepeatCount;
	}

	public void deleteRepeatDetails() {
		db = this.getWritableDatabase();
		// Clears RepeatPicOffline entirely.
		db.delete("RepeatPicOffline",null,null);
	}

	public void update_repeatPicofflineSiteId(String siteId, String siteIdNew) {
		db = this.getWritableDatabase();

		// The new id is stored with a leading space, so "42" becomes " 42". Later exact matches
		// against SiteId must use the spaced form, and a second rename must pass " 42" as the old
		// id.
		db.execSQL("update RepeatPicOffline set SiteId=? where SiteId=?",
				new Object[] {" " + siteIdNew, String.valueOf(siteId)});

	}

	public void update_FarmerofflineFarmerId(String farmerId, String farmerIdNew) {
		db = this.getWritableDatabase();

		// Renames a FarmerOff id and prefixes a space in the same way, so a later lookup must use
		// " 42" rather than "42".
		db.execSQL("update FarmerOff set UniqueId=? where UniqueId=?",
				new Object[] {" " + farmerIdNew, String.valueOf(farmerId)});

	}

	public void update_SiteofflineFarmerId(String farmerId, String farmerIdNew) {
		db = this.getWritableDatabase();

		// Renames the farmer id on every sitesyncnew row of that farmer; the stored value gains a
		// leading space, which getTotalSiteCountByFarmerId must then include.
		db.execSQL("update sitesyncnew set UniqueUserId=? where UniqueUserId=?",
				new Object[] {" " + farmerIdNew, String.valueOf(farmerId)});

	}

	public void update_repeatPicofflineFarmerId(String farmerId, String farmerIdNew) {
		db = this.getWritableDatabase();

		// Renames FarmerId across RepeatPicOffline, again storing the new value with a leading
		// space.
		db.execSQL("update RepeatPicOffline set FarmerId=? where FarmerId=?",
				new Object[] {" " + farmerIdNew, String.valueOf(farmerId)});

	}

	public long insertRepeat_Sync(Repeat_Sync repeat_sync){
		// Result: the new RepeatId; -1 when insert reports failure; 0 when any exception is thrown
		// while building or inserting. The catch prints a fixed 0 instead of the exception.
		db = this.getWritableDatabase();
		long id=0;
		try {
			ContentValues values = new ContentValues();
			values.put("FarmerId", repeat_sync.getFarmerId());
			values.put("SiteId", repeat_sync.getSiteId());
			values.put("SiteName", repeat_sync.getSiteName());
			values.put("GrowthAnswer1", repeat_sync.getGrowthAnswer1());
			values.put("InputAnswer1", repeat_sync.getInputAnswer1());
			values.put("InputAnswer2", repeat_sync.getInputAnswer2());
			values.put("DamageAnswer1", repeat_sync.getDamageAnswer1());
			values.put("DamageAnswer2", repeat_sync.getDamageAnswer2());
			values.put("CreatedDateTime", repeat_sync.getCreatedDateTime());
			values.put("LastModifiedDate", repeat_sync.getLastModifiedDate());
			values.put("NextDueOn", repeat_sync.getNextDueOn());
			values.put("ImagePath1", repeat_sync.getImagePath1());
			values.put("ImagePath2", repeat_sync.getImagePath2());
			values.put("ImagePath3", repeat_sync.getImagePath3());
			values.put("ImagePath4", repeat_sync.getImagePath4());
			values.put("ImagePath5", repeat_sync.getImagePath5());
			values.put("ImagePath6", repeat_sync.getImagePath6());
			values.put("AgentId", repeat_sync.getAgentId());
			values.put("isSynch", repeat_sync.getIsSynch());
			values.put("Latitude", repeat_sync.getLatitude());
			values.put("Longitude", repeat_sync.getLongitude());
			values.put("Respondent", repeat_sync.getRespondent());
			id = db.insert("RepeatPicOffline", null, values);
		}catch (Exception e){
			System.out.println("## queid damage id :" + 0L);
		}
		return id;
	}

	public ArrayList<Repeat_Sync> getAllrepeatpicDetailsforSync() {
		ArrayList<Repeat_Sync> repeatSyncs = new ArrayList<Repeat_Sync>();
		db = this.getWritableDatabase();

		// Returns every RepeatPicOffline row, including ones already marked with
		// updateRepeatSynch, so callers must check getIsSynch themselves. Fields are read by
		// position 0 to 22.
		String selectQuery = "SELECT * FROM RepeatPicOffline";
		Cursor cursor = db.rawQuery(selectQuery, null);
		while (cursor.moveToNext()) {
			Repeat_Sync repeat_sync = new Repeat_Sync();
			repeat_sync.setRepeatId(cursor.getInt(0));
			repeat_sync.setFarmerId(cursor.getString(1));
			repeat_sync.setSiteId(cursor.getString(2));
			repeat_sync.setSiteName(cursor.getString(3));
			repeat_sync.setGrowthAnswer1(cursor.getString(4));
			repeat_sync.setInputAnswer1(cursor.getString(5));
			repeat_sync.setInputAnswer2(cursor.getString(6));
			repeat_sync.setDamageAnswer1(cursor.getString(7));
			repeat_sync.setDamageAnswer2(cursor.getString(8));
			repeat_sync.setCreatedDateTime(cursor.getString(9));
			repeat_sync.setLastModifiedDate(cursor.getString(10));
			repeat_sync.setNextDueOn(cursor.getString(11));
			repeat_sync.setImagePath1(cursor.getString(12));
			repeat_sync.setImagePath2(cursor.getString(13));
			repeat_sync.setImagePath3(cursor.getString(14));
			repeat_sync.setImagePath4(cursor.getString(15));
			repeat_sync.setImagePath5(cursor.getString(16));
			repeat_sync.setImagePath6(cursor.getString(17));
			repeat_sync.setAgentId(cursor.getString(18));
			repeat_sync.setIsSynch(cursor.getString(19));
			repeat_sync.setLatitude(cursor.getString(20));
			repeat_sync.setLongitude(cursor.getString(21));
			repeat_sync.setRespondent(cursor.getString(22));

			repeatSyncs.add(repeat_sync);
			Log.d("Passing Array List", String.valueOf(repeatSyncs));
		}


		Log.d("Size of the arraylist ", String.valueOf(repeatSyncs.size()));
		return repeatSyncs;	
	}

	public long insertInputReport(InputReport inputReport) {
		// inputid is autoincremented; the newest row per site is what getInputReportId finds.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("siteId", inputReport.getSiteId());
		values.put("userid", inputReport.getUserid());
		values.put("inputstatus", inputReport.getInputstatus());
		values.put("inputimagepath", inputReport.getInputimagepath());
		values.put("inputanswers", inputReport.getInputanswers());
		values.put("totalamount", inputReport.getTotalamount());
		long id = db.insert("InputReport", null, values);
		System.out.println("## queid input id :" + id);

		return id;
	}



	public long insertInformation(Detail_Pojo information) {
		// user_id is autoincremented and becomes the value Login puts into the static ID once the
		// same name and password are entered.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();


		values.put(NAME, information.getName());
		values.put(PASSWORD, information.getPassword());
		values.put(MOBILE_NO, information.getMobileNo());
		values.put(FARMAR_NAME,information.getFarmerName());
		values.put(SEX, information.getSex());
		values.put(CALENDER,information.getCalender());
		values.put(FATHER_NAME, information.getFatherName());
		values.put(AADHAR_PHOTO, information.getAadharPhoto());
		values.put(ADDRESS, information.getAddress());
		values.put(VILLAGE, information.getVillage());
		values.put(BLOCK, information.getBlock());
		values.put(STATE, information.getState());
		values.put(DISTRICT, information.getDistrict());
		values.put(ACCOUNT_NO, information.getAccountNo());
		values.put(CONFIRM_ACCOUNT_NO, information.getConfirmAccountNo());
		values.put(ACCOUNT_HOLDER_NAME, information.getAccountHolderName());
		values.put(CASTE_CATEGORY, information.getCasteCategory());
		values.put(LAND_IN_ACER, information.getLandInAcres());
		values.put(MAIN_OCCUPTION,information.getMainOccupation());
		values.put(SECONDARY_OCCUPATION,information.getSecondaryOccupation());
		values.put(EDUCATION_COMPLETED, information.getEducationCompleted());
		values.put(YEAR_OF_EXPERIENCE, information.getYearOfExperience());
		values.put(MARITAL_STATUS, information.getMaritalStatus());
		values.put(CELL_PHONE_PROVIDER, information.getCellphoneProvider());
		values.put(CHEQUE_PHOTO, information.getChequePhoto());
		values.put(Main_OCCUPATION_OPTION,information.getMainOccupationOption());
		values.put(SECOND_OCCUPATION_OPTION,information.getSecondaryOccupationOption());



		// the password is left out of the log
		ContentValues logValues = new ContentValues(values);
		logValues.remove(PASSWORD);
		Log.d("Data==", String.valueOf(logValues));

		long id = db.insert(TABLE_DETAIL, null, values);
		Log.e("tag==", "inserted..="+id);

		return id;


	}



	public String  getPhotoPath() {
		// aadharPhoto of the first Detail row, or null when the table is empty, since s starts as
		// null and only a found row replaces it.
		db = this.getReadableDatabase();
		String selectQuery = "select aadharPhoto from Detail";
		Cursor cursor = db.rawQuery(selectQuery, null);
		String s=null;
		if (cursor.moveToNext())
			s=cursor.getString(0);
		return s;

	}

	public String getCropType() {
		String getCropName = "";
		// CropName of the first CROPTYPE row, or "" when the table is empty or the query fails.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select CropName from CROPTYPE;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getCropName = cursor.getString(0);
				return getCropName;
			}
		} catch (SQLiteException e) {

		}
		return getCropName;
	}

	public String getUniqueId() {
		String uniqueFarmerId = "";
		// UniqueId of the first Farmer row, or "" when none.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select UniqueId from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				uniqueFarmerId = cursor.getString(0);
				return uniqueFarmerId;
			}
		} catch (SQLiteException e) {

		}
		return uniqueFarmerId;
	}

	public String getSiteId() {
		String getSiteId = "";
		db = this.getWritableDatabase();
		try {
			// SITE and SITE_ID resolve to Site and site_id without regard to case. The highest
			// local site id comes back as text, for example "12".
			Cursor cursor = db.rawQuery("select max(SITE_ID) from SITE;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getSiteId = cursor.getString(0);
				return getSiteId;
			}
		} catch (SQLiteException e) {

		}
		return getSiteId;
	}

	public String getTotalAcres() {
		String getAcresSize = "";
		// Reads TotalHectares, not an acres column, from the first Farmer row and returns it as
		// text.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select TotalHectares from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getAcresSize = cursor.getString(0);
				return getAcresSize;
			}
		} catch (SQLiteException e) {

		}
		return getAcresSize;
	}

	public String getUsername() {
		String getUserName = "";
		// Username of the first Farmer row, or "".
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select Username from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getUserName = cursor.getString(0);
				return getUserName;
			}
		} catch (SQLiteException e) {

		}
		return getUserName;
	}

	public String getFarmerImagePath() {
		String getFarmerImagePath = "";
		// Photograph path of the first Farmer row, or "".
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select Farmer_photographPath from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getFarmerImagePath = cursor.getString(0);
				return getFarmerImagePath;
			}
		} catch (SQLiteException e) {

		}
		return getFarmerImagePath;
	}

	public String getPassword(String password) {
		String getPassword = "";
		db = this.getWritableDatabase();
		try {
			// Returns the stored password only when it equals the argument, so the result acts as
			// a match test. Example: a stored abc with argument abc returns "abc"; argument xyz
			// returns "".
			Cursor cursor = db.rawQuery("select Password from Farmer where Password =?", new String[] {String.valueOf(password)});
			if (cursor != null && cursor.moveToFirst()) {
				getPassword = cursor.getString(0);
				return getPassword;
			}
		} catch (SQLiteException e) {

		}
		return getPassword;
	}

	public String getLastName() {
		String getLastName = "";
		// Returns the FatherName column of the first Farmer row as the last name.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select FatherName from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getLastName = cursor.getString(0);
				return getLastName;
			}
		} catch (SQLiteException e) {

		}
		return getLastName;
	}

	public String getFirstName() {
		String getFirstName = "";
		// FirstName of the first Farmer row, or "".
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select FirstName from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getFirstName = cursor.getString(0);
				return getFirstName;
			}
		} catch (SQLiteException e) {

		}
		return getFirstName;

	}

	public String getUserNamee() {
		String getUserName = "";
		// Reads Username from FarmerOffline rather than Farmer, first row only.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select Username from FarmerOffline;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getUserName = cursor.getString(0);
				return getUserName;
			}
		} catch (SQLiteException e) {

		}
		return getUserName;

	}

	public String getMainPhoneNumber() {
		String getMainPhoneNumber = "";
		// MainPhoneNumber of the first Farmer row; update_mobile is the method that changes it.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select MainPhoneNumber from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getMainPhoneNumber = cursor.getString(0);
				return getMainPhoneNumber;
			}
		} catch (SQLiteException e) {

		}
		return getMainPhoneNumber;

	}

	public String getPromoCode() {
		String getMainPromocode = "";
		// PromoCode of the first Farmer row, or "".
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select PromoCode from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getMainPromocode = cursor.getString(0);
				return getMainPromocode;
			}
		} catch (SQLiteException e) {

		}
		return getMainPromocode;

	}

	public String getAddress() {
		String getAddress = "";
		// Any SQLiteException from the query is caught, and the method returns "" in that case as
		// well as for an empty table.
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select address from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getAddress = cursor.getString(0);
				return getAddress;
			}
		} catch (SQLiteException e) {

		}
		return getAddress;

	}

	public String getDate_of_birth() {
		String getDateofbirth = "";
		// Same first-row pattern; a thrown SQLiteException leaves the result as "".
		db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("select Date_of_birth from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getDateofbirth = cursor.getString(0);
				return getDateofbirth;
			}
		} catch (SQLiteException e) {

		}
		return getDateofbirth;
	}

	public String getCaste() {
		String getCaste = "";
		// Same first-row pattern over Farmer, with "" for no row or a thrown SQLiteException.
		db = this.getWritableDatabase();
		try {

			Cursor cursor = db.rawQuery("select caste from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				getCaste = cursor.getString(0);
				return getCaste;
			}
		} catch (SQLiteException e) {

		}
		return getCaste;

	}

	public String getGender() {
		String GetGender = "";
		// gender matches the Gender column because SQLite ignores case in identifiers; "" for no
		// row.
		db = this.getWritableDatabase();
		try {

			Cursor cursor = db.rawQuery("select gender from Farmer;", null);
			if (cursor != null && cursor.moveToFirst()) {
				GetGender = cursor.getString(0);
				return GetGender;
			}
		} catch (SQLiteException e) {

		}
		return GetGender;
	}


	/**Insert Value in CropType table*/

	public long insertCrop(CropTypeList croptypelist){
		// Returns the row id from SQLiteDatabase.insert directly, -1 on failure.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("UniqueUserId", croptypelist.getUniqueUserId());
		values.put("CropName", croptypelist.getCropName());
		values.put("QuestionOne",croptypelist.getQuestionOne());
		values.put("QuestionTwo", croptypelist.getQuestionTwo());
		values.put("QuestionThree",croptypelist.getQuestionThree());
		values.put("AnswerOne",croptypelist.getAnswerOne());
		values.put("AnswerTwo", croptypelist.getAnswerTwo());
		values.put("AnswerThree",croptypelist.getAnswerThree());
		values.put("CreatedDateTime",croptypelist.getCreatedDateTime());
		return db.insert("CROPTYPE", null, values);

	}

	//Main of repeatquestion......................................

	public long insertRepeatQue(RepeatQue_Pojo repeatQuestion) {
		// The three flags start as the caller sets them: getRepeatQueNotSync looks for isSync 0,
		// and the damage and problem readers look for isSyncD 0 and isSyncP 0.
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("siteId", repeatQuestion.getSiteId());
		values.put("plotid", repeatQuestion.getPlotid());
		values.put("QueDate", repeatQuestion.getQueDate());
		values.put("growthstage", repeatQuestion.getGrowthstage());
		values.put("YieldExpectation",repeatQuestion.getYieldExpectation());
		values.put("DamagedCrop",repeatQuestion.getDamagedCrop());
		values.put("DamageVisibility",repeatQuestion.getDamageVisibility());
		values.put("DamageQty", repeatQuestion.getDamageQty());
		values.put("DamageReason",repeatQuestion.getDamageReason());
		values.put("DamageImagePath", repeatQuestion.getDamageImagePath());
		values.put("QueActivity",repeatQuestion.getQueActivity());
		values.put("HarvestQty",repeatQuestion.getHarvestQty());
		values.put("HarvestResidue", repeatQuestion.getHarvestResidue());
		values.put("FertilizerUsed",repeatQuestion.getFertilizerUsed());
		values.put("FertilizerQty",repeatQuestion.getFertilizerQty());
		values.put("WorkHours",repeatQuestion.getWorkHours());
		values.put("MaleLabour", repeatQuestion.getMaleLabour());
		values.put("FemaleLabout",repeatQuestion.getFemaleLabout());
		values.put("MaleUnpaid",repeatQuestion.getMaleUnpaid());
		values.put("FemaleUnpaid", repeatQuestion.getFemaleUnpaid());
		values.put("SpecificProblemImage",repeatQuestion.getSpecificProblemImage());
		values.put("isSync",repeatQuestion.getIsSync());
		values.put("isSyncD",repeatQuestion.getIsSyncD());
		values.put("isSyncP", repeatQuestion.getIsSyncP());
		values.put("ServerQueId", repeatQuestion.getServerQueId());
		long id = db.insert("RepeateQue", null, values);
		System.out.println("## queid:" + id);

		return id;

	}

	public int deleteDetail() {
		// Clears Detail, after which Login cannot match any user until insertInformation adds one
		// again.
		db = this.getWritableDatabase();
		return db.delete(TABLE_DETAIL, null, null);
	}

	public int deleteRepeateQue() {
		// Clears RepeateQue, dropping all three sync flags and the server question ids with it.
		db = this.getWritableDatabase();
		return db.delete(TABLE_REPEATEQUE, null, null);
	}

	public int deleteRepeatimage() {
		// Clears Repeatimage, synched rows included.
		db = this.getWritableDatabase();
		return db.delete("Repeatimage", null, null);
	}

	public void deleteSite() {
		// Clears Site; sites keyed by plot or server id are gone for every list method.
		db = this.getWritableDatabase();
		db.delete(TABLE_SITE, null, null);
	}

	public int deleteFarmer() {
		// Clears Farmer, so the single-row Farmer getters return "" afterwards.
		db = this.getWritableDatabase();
		return db.delete("Farmer", null, null);
	}

	public int deleteImageTable() {
		// Clears OfflineImage for every UniqueID.
		db = this.getWritableDatabase();
		return db.delete("OfflineImage", null, null);
	}

	public int deletePlot() {
		// Clears Plot; getMaxColumnDataPlot and idplot then see no plot_id.
		db = this.getWritableDatabase();
		return db.delete(TABLE_PLOT, null, null);
	}

	public void update_siteimageurl(String mylocalSiteID,String imageurl) {
		db = this.getWritableDatabase();
		System.out.println("## update site  myLocalSiteID:" + mylocalSiteID);
		System.out.println("## update site  image:"+imageurl);
		// Sets site_photo_path for one local site_id; the id is bound as text and converted for
		// the INTEGER key.
		db.execSQL("update Site set site_photo_path=? where site_id=?",
				new Object[] {String.valueOf(imageurl), String.valueOf(mylocalSiteID)});

	}

	public void update_plotuniuqIDofSite1(String mylocalSiteID,String Server_sitesiteid) {
		db = this.getWritableDatabase();
		System.out.println("## update site  myLocalSiteID:" + mylocalSiteID);
		System.out.println("## update site  Server_siteid:"+Server_sitesiteid);
		// Marks one local site as synched and records its server id. The literal 1 is stored as
		// '1' in the TEXT isSynch column.
		db.execSQL("update Site set isSynch=1 ,Server_siteid=? where site_id=?",
				new Object[] {String.valueOf(Server_sitesiteid), String.valueOf(mylocalSiteID)});

	}

	public void updateIdPlot(int plotId,int siteId) {
		db = this.getWritableDatabase();
		System.out.println("## update site  myLocalSiteID:" + plotId);
		// Writes plotId into id_plot; the quoted number is stored as an integer through the
		// column's INTEGER affinity. siteId is an int concatenated into the SQL.
		db.execSQL("update Site set ID_PLOT='" +plotId+ "' where site_id=" + siteId);

	}
	


	public void updateIdPlotForRepeat(String idPlot,int repeatId) {
		db = this.getWritableDatabase();

		// Writes the idPlot value into the SiteId column of the RepeatPicOffline row with this
		// RepeatId.
		db.execSQL("update RepeatPicOffline set SiteId=? where RepeatId="
				+ repeatId, new Object[] {String.valueOf(idPlot)});

	}
	public void update_plotuniuqIDofSite2(String uniqueID,String plotuniuqID) {
		System.out.println("## site serverID_PLOT:" + uniqueID);
		System.out.println("## site plotid:" + plotuniuqID);
		db = this.getWritableDatabase();
		
		// Sets ServerID on every site of the given local plot; getSiteListByPlotId later finds
		// those sites by this value.
		db.execSQL("update Site set ServerID=? where id_plot=?",
				new Object[] {String.valueOf(uniqueID), String.valueOf(plotuniuqID)});

	}
	public void update_repeatImage(String plotid,String repeat) {
		db = this.getWritableDatabase();
		// Marks one image set as synched. The bound values follow the placeholder order, plot id
		// first and site id second, and the stored '1' removes the rows from getRepeatRepeatimage.
		db.execSQL("update Repeatimage set isSync=1 "+" where plotid=? and siteId=?",
				new Object[] {String.valueOf(plotid), String.valueOf(repeat)});

	}

	public void update_isSynchQUEPDamageImage(String queId) {
		db = this.getWritableDatabase();
		System.out.println("## update queId:" + queId);
		// Matches on ServerQueId, which only update_isSynchQUE writes, so this has no effect on a
		// question until that call has stored the server id.
		db.execSQL("update RepeateQue set isSyncD=1 "+" where ServerQueId=?", new Object[] {String.valueOf(queId)});

	}

	public void update_isSynchQUEPRoblemImage(String queId) {
		// Same ordering rule as the damage flag: ServerQueId must already be stored by
		// update_isSynchQUE. Setting isSyncP drops the row from getRepeatQueNotSyncPRoblem.
		db = this.getWritableDatabase();
		System.out.println("## update queId:" + queId);
		db.execSQL("update RepeateQue set isSyncP=1 "+" where ServerQueId=?", new Object[] {String.valueOf(queId)});

	}

	/**
	 *
	 * @param id
	 * @param serverQueId
	 * this method is updating the server id in repeatquestion table
	 */
	public void update_isSynchQUE(String id,String serverQueId) {
		// Marks the question's answers as synched and stores the server's id on the local queId
		// row. From then on the image flag updates can address the row by that server id.
		db = this.getWritableDatabase();
		System.out.println("## update queId:" + id);
		db.execSQL("update RepeateQue set isSync=1 ,ServerQueId=?" +"  where queId=?",
				new Object[] {String.valueOf(serverQueId), String.valueOf(id)});

	}

	/**
	 *
	 * @param serverid
	 * @param plotid
	 * in Plot table this method updating the server_id after synched the data with server
	 */

	public void update_plotuniuqID(String serverid,String plotid) {
		// Sets the server id and isSynch '1' on one plot, which moves it out of
		// getPlotRequiredToSynch and into getPlotRequiredToShow and getPlotalert.
		db = this.getWritableDatabase();
		System.out.println("## update plotid:" + plotid);
		System.out.println("## update serverID_PLOT:" + serverid);
		db.execSQL("update Plot set ServerID=?,isSynch=1  where plot_id=?",
				new Object[] {String.valueOf(serverid), String.valueOf(plotid)});

	}

	public void update_plotalert(String plotalert,String plotId) {

		System.out.println("## Plot_alert:" + plotalert);
		db = this.getWritableDatabase();
		// plot_alert also gates syncing: getPlotRequiredToSynch skips plots whose alert is empty
		// or NULL.
		db.execSQL("update Plot set plot_alert=?" + "  where plot_id=?",
				new Object[] {String.valueOf(plotalert), String.valueOf(plotId)});
	}

	public void update_repeatQue_DamageImage(String queId,String damageImagePath) {
		System.out.println("## DamageImage:" + damageImagePath);
		System.out.println("## queId:" + queId);
		db = this.getWritableDatabase();
		// A non-empty DamageImagePath is what lets getRepeatQueNotSyncDamageby include the
		// question.
		db.execSQL("update RepeateQue set DamageImagePath=?" +"  where queId=?",
				new Object[] {String.valueOf(damageImagePath), String.valueOf(queId)});

	}

	public void update_repeatQue_SpecificProblemImage(String queId,String specificProblemImage) {
		System.out.println("## SpecificProblemImage:" + specificProblemImage);
		System.out.println("## queId:" + queId);
		db = this.getWritableDatabase();
		// A non-empty SpecificProblemImage is what lets getRepeatQueNotSyncPRoblem include the
		// question.
		db.execSQL("update RepeateQue set SpecificProblemImage=?" +"  where queId=?",
				new Object[] {String.valueOf(specificProblemImage), String.valueOf(queId)});

	}


	public void update_siteData(String isActive,String siteActive,String isActiveDisplay,String isActiveUserId,String initialProcureActive
			,String initialPicActiveComments,String initialActiveDisplay,String initialActiveDisplayId,String siteModifiedOn,String siteModifiedOnNew,
								String site_id, String site_id_plot) {



		db = this.getWritableDatabase();

		// The bound values follow the SET order: isActive to IsActive, siteActive to
		// IsActiveComment, and so on. siteModifiedOn goes to rcdCreatedDateTime and
		// siteModifiedOnNew to rcdModifiedDateTime. The last two values select the row by site_id
		// and id_plot together.
		db.execSQL("update Site set " + SITE_IsActive + "=?" + "," + SITE_IsActiveComment + "=?"
				+ "," + SITE_IsActiveDisplay + "=?"
				+ "," + SITE_IsActiveUserID + "=?"
				+ "," + SITE_InitialPictureApproved + "=?"
				+ "," + SITE_InitialPictureApprovedComment + "=?"
				+ "," + SITE_InitialPictureApprovedDisplay + "=?"
				+ "," + SITE_InitialPictureApprovedUserID + "=?"
				+ "," + SITE_rcdCreatedDateTime + "=?"
				+ "," + SITE_rcdModifiedDateTime + "=?"
				+ "  where site_id=? and id_plot=?",
				new Object[] {String.valueOf(isActive), String.valueOf(siteActive), String.valueOf(isActiveDisplay),
						String.valueOf(isActiveUserId), String.valueOf(initialProcureActive),
						String.valueOf(initialPicActiveComments), String.valueOf(initialActiveDisplay),
						String.valueOf(initialActiveDisplayId), String.valueOf(siteModifiedOn),
						String.valueOf(siteModifiedOnNew), String.valueOf(site_id), String.valueOf(site_id_plot)});
	}

	public int getTotalFarmer(){
		int totalFarmer;
		db = this.getWritableDatabase();
		// Count(UniqueId) skips rows whose UniqueId is NULL, so it can be smaller than the Farmer
		// row count.
		SQLiteStatement mcount =db.compileStatement("SELECT Count(UniqueId) FROM Farmer");
		totalFarmer=(int) mcount.simpleQueryForLong();
		return totalFarmer;
	}

	public int getMaxColumnDataPlot(){
		int mMax;
		db = this.getWritableDatabase();
		// Highest plot_id; the NULL that MAX gives on an empty table comes back as 0 from
		// simpleQueryForLong.
		SQLiteStatement mcount =db.compileStatement("SELECT MAX(plot_id) FROM Plot");
		mMax=(int) mcount.simpleQueryForLong();
		return mMax;
	}

	public void update_plotData(String sowingDate, String sowedSeed, String sowingQty, String isMachineryUsed,
			String machineryUsage, String yieldExpectation, String plotStatus, String walkingDistance,
			String soilType, String drainageType, String cropLastSeason, String lastHarvest,
			String lastResidue, String productivityRabi, String plotId) {
		db = this.getWritableDatabase();
		// The value array follows the column order in the SQL, not the parameter order: soilType,
		// drainageType and cropLastSeason are bound before plotStatus. Keep both in step when
		// adding a column.
		db.execSQL("update Plot set sowingdate=?,sowedseed=?,sowingqty=?"
				+ ",IsMachineryUsed=?,MachineryUsage=?,YieldExpectation=?,soiltype=?"
				+ ",drainagetype=?,croplastseason=?,PlotStatus=?"
				+ ",WalkingDistance=?,lastharvest=?,lastresidue=?"
				+ ",ProductivityRabi=?  where plot_id=?",
				new Object[] {String.valueOf(sowingDate), String.valueOf(sowedSeed), String.valueOf(sowingQty),
						String.valueOf(isMachineryUsed), String.valueOf(machineryUsage), String.valueOf(yieldExpectation),
						String.valueOf(soilType), String.valueOf(drainageType), String.valueOf(cropLastSeason),
						String.valueOf(plotStatus), String.valueOf(walkingDistance), String.valueOf(lastHarvest),
						String.valueOf(lastResidue), String.valueOf(productivityRabi), String.valueOf(plotId)});
	}

	//Main of repeatquestion ....................................................................



	//0 0 0 0 code to insert plot data.....................................
	public long insertPlotDetail(Plot_Pojo plotObj) {
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();


		// plot_id is left to autoincrement. plot_user_id takes the Detail user id from the model,
		// which getPlot later compares with the static ID.
		values.put(PLOT_NAME, plotObj.getPlot_name());
		values.put(PLOT_USER_ID, plotObj.getDetail_user_ID_Plot());
		values.put(PLOT_SIZE,plotObj.getPlot_acres());
		values.put(PLOT_PRODUCT, plotObj.getProductSelected());
		values.put(PLOT_Alert,plotObj.getPlot_alert());
		values.put(sowingdate_PLOT, plotObj.getSowingdate());
		values.put(sowedseed_PLOT, plotObj.getSowedseed());
		values.put(sowingqty_PLOT, plotObj.getSowingqty());
		values.put(IsMachineryUsed_PLOT, plotObj.getIsMachineryUsed());
		values.put(MachineryUsage_PLOT, plotObj.getMachineryUsage());
		values.put(YieldExpectation_PLOT, plotObj.getYieldExpectation());
		values.put(PlotStatus_PLOT, plotObj.getPlotStatus());
		values.put(WalkingDistance_PLOT, plotObj.getWalkingDistance());
		values.put(soiltype_PLOT, plotObj.getSoiltype());
		values.put(drainagetype_PLOT,plotObj.getDrainagetype());
		values.put(croplastseason_PLOT,plotObj.getCroplastseason());
		values.put(lastharvest_PLOT, plotObj.getLastharvest());
		values.put(lastresidue_PLOT, plotObj.getLastresidue());
		values.put(ProductivityRabi_PLOT, plotObj.getProductivityRabi());
		values.put(ServerID_PLOT,plotObj.getServerID());
		values.put(isSynch_PLOT, plotObj.getIsSynch());
		Log.d("DataPlot==", String.valueOf(values));
		// The plot row id lands in the static Plot and is returned; -1 means the insert failed.
		Plot = db.insert("Plot", null, values);
		Log.d("Test","DB:"+Plot);
		System.out.println("Plot ID=" + Plot);
		return Plot;
	}

	public ArrayList<Site_Pojo> getSiteListName() {
		ArrayList<Site_Pojo> sitepojo = new ArrayList<Site_Pojo>();
		// Lists every site. setI takes column 1, site_user_id, and every field through
		// OriginalImage at position 20 is copied.
		db = this.getReadableDatabase();

		String selectQuery = "SELECT * FROM Site";
		Cursor cursor = db.rawQuery(selectQuery, null);


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			Site_Pojo site_pojo = new Site_Pojo();
			Log.d("list--", String.valueOf(site_pojo));



			// KKK is set to the full cursor row count on every pass, so after the loop it equals
			// the number of sites read.
			KKK=cursor.getCount();
			Log.d("bbb",String.valueOf(KKK));
			site_pojo.setSite_name(cursor.getString(2));
			site_pojo.setI(cursor.getInt(1));
			site_pojo.setSiteLat(cursor.getString(3));
			site_pojo.setSiteLong(cursor.getString(4));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			site_pojo.setIsActive(cursor.getString(7));
			site_pojo.setIsActiveComment(cursor.getString(8));
			site_pojo.setIsActiveDisplay(cursor.getString(9));
			site_pojo.setIsActiveUserID(cursor.getString(10));
			site_pojo.setInitialPictureApproved(cursor.getString(11));
			site_pojo.setInitialPictureApprovedComment(cursor.getString(12));
			site_pojo.setInitialPictureApprovedDisplay(cursor.getString(13));
			site_pojo.setInitialPictureApprovedUserID(cursor.getString(14));
			site_pojo.setRcdCreatedDateTime(cursor.getString(15));
			site_pojo.setRcdModifiedDateTime(cursor.getString(16));
			site_pojo.setServerID(cursor.getString(17));
			site_pojo.setServer_siteid(cursor.getString(18));
			site_pojo.setIsSynch(cursor.getString(19));
			site_pojo.setOriginalImagePath(cursor.getString(20));
			sitepojo.add(site_pojo);
			Log.d("Passing Array List", String.valueOf(sitepojo));
		}


		Log.d("Size of the arraylist ",String.valueOf(sitepojo.size()));

		return sitepojo;	

	}

	public ArrayList<GrowthStage> getGrowthStageDetails(int growthid) {
		ArrayList<GrowthStage> growthstageds = new ArrayList<GrowthStage>();
		db = this.getWritableDatabase();

		// growthid is the primary key, so at most one row matches. The int is concatenated, and
		// the single GrowthStage object built below is enough.
		String selectQuery = "SELECT * FROM GrowthStage where growthid="+growthid;
		Cursor cursor = db.rawQuery(selectQuery, null);


		Log.d("The query is ", selectQuery);
		GrowthStage grwth = new GrowthStage();
		while (cursor.moveToNext())
		{
			Log.d("list--", String.valueOf(grwth));
			grwth.setGrowthid(cursor.getInt(0));
			grwth.setSiteId(cursor.getString(1));
			grwth.setUserid(cursor.getString(2));
			grwth.setGrowthstatus(cursor.getString(3));
			grwth.setGrowthanswer(cursor.getString(4));
			growthstageds.add(grwth);
			Log.d("Passing Array List", String.valueOf(growthstageds));
		}


		Log.d("Size of the arraylist ",String.valueOf(growthstageds.size()));

		return growthstageds;
	}

	public ArrayList<ReportDamage> getReportDamageDetails(int damageid) {
		ArrayList<ReportDamage> reportdmg = new ArrayList<ReportDamage>();
		db = this.getWritableDatabase();

		// damageid is the primary key, so the list holds zero or one report.
		String selectQuery = "SELECT * FROM ReportDamage where damageid="+damageid;
		Cursor cursor = db.rawQuery(selectQuery, null);


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext())
		{ReportDamage dmg = new ReportDamage();
			Log.d("list--", String.valueOf(dmg));
			dmg.setDamageid(cursor.getInt(0));
			dmg.setSiteId(cursor.getString(1));
			dmg.setUserid(cursor.getString(2));
			dmg.setDamagestatus(cursor.getString(3));
			dmg.setDamageimagepath(cursor.getString(4));
			dmg.setDamageanswers(cursor.getString(5));
			dmg.setYieldrange(cursor.getString(6));
			reportdmg.add(dmg);
			Log.d("Passing Array List", String.valueOf(reportdmg));
		}


		Log.d("Size of the arraylist ",String.valueOf(reportdmg.size()));

		return reportdmg;
	}

	public ArrayList<OfflineImage> getImageDetails(String uniqueId) {
		ArrayList<OfflineImage> imageList = new ArrayList<OfflineImage>();
		db = this.getWritableDatabase();

		String selectQuery = "SELECT * FROM OfflineImage where UniqueID=?";
		// Returns all images stored under this UniqueID, in position order id, UniqueID, SiteId,
		// ImagePath, Flag.
		Cursor cursor = db.rawQuery(selectQuery, new String[] {uniqueId});


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext())
		{
			OfflineImage image = new OfflineImage();
			image.setid(cursor.getInt(0));
			image.setUniqueID(cursor.getString(1));
			image.setSiteId(cursor.getString(2));
			image.setImagePath(cursor.getString(3));
			image.setFlag(cursor.getString(4));
			imageList.add(image);
			Log.d("Passing Array List", String.valueOf(imageList));
		}


		Log.d("Size of the arraylist ",String.valueOf(imageList.size()));

		return imageList;
	}

	public ArrayList<InputReport> getInputReportDetails(int inputid) {
		ArrayList<InputReport> inputinfo = new ArrayList<InputReport>();
		db = this.getWritableDatabase();

		// inputid is the primary key, so zero or one InputReport comes back; pair with
		// getInputReportId to find it by site.
		String selectQuery = "SELECT * FROM InputReport where inputid="+inputid;
		Cursor cursor = db.rawQuery(selectQuery, null);


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext())
		{
			InputReport rprt = new InputReport();
			Log.d("list--", String.valueOf(rprt));
			rprt.setInputid(cursor.getInt(0));
			rprt.setSiteId(cursor.getString(1));
			rprt.setUserid(cursor.getString(2));
			rprt.setInputstatus(cursor.getString(3));
			rprt.setInputimagepath(cursor.getString(4));
			rprt.setInputanswers(cursor.getString(5));
			rprt.setTotalamount(cursor.getString(6));
			inputinfo.add(rprt);
			Log.d("Passing Array List", String.valueOf(inputinfo));
		}


		Log.d("Size of the arraylist ",String.valueOf(inputinfo.size()));

		return inputinfo;
	}

	/**
	 *
	 * @return repeat images not yet synched
	 */

	public ArrayList<Repeatimage> getRepeatRepeatimage() {
		ArrayList<Repeatimage> repeatimage = new ArrayList<Repeatimage>();
		db = this.getReadableDatabase();

		// isSync is TEXT, so the literal 0 is compared as the text 0. A row stored with any other
		// representation, such as an empty string, is not listed.
		String selectQuery = "SELECT * FROM Repeatimage" +"  WHERE isSync=0";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);	
		while (cursor.moveToNext()) {
			Repeatimage repeatimage_pojo = new Repeatimage();


			// Column 0, imageid, is not copied, so these objects cannot be updated by their own
			// key; update_repeatImage uses plotid and siteId instead.
			repeatimage_pojo.setSiteId(cursor.getString(1));
			repeatimage_pojo.setPlotid(cursor.getString(2));
			repeatimage_pojo.setImageurl(cursor.getString(3));
			repeatimage_pojo.setIsSync(cursor.getString(4));

			repeatimage.add(repeatimage_pojo);
			Log.d("Passing Array List", String.valueOf(repeatimage));
		}


		Log.d("Size of the arraylist ",String.valueOf(repeatimage.size()));
		return repeatimage;	
	}

	/**
	 *
	 * @return repeat questions not yet synched
	 */

	public ArrayList<RepeatQue_Pojo> getRepeatQueNotSync() {
		ArrayList<RepeatQue_Pojo> repeatQue_Pojos = new ArrayList<RepeatQue_Pojo>();
		db = this.getReadableDatabase();

		// Lists questions whose answers are not yet synched. isSyncD, isSyncP and ServerQueId are
		// not copied, since before sync the row has no server id.
		String selectQuery = "SELECT * FROM RepeateQue" +" WHERE isSync=0";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			RepeatQue_Pojo repeatQue_pojo = new RepeatQue_Pojo();


			repeatQue_pojo.setQueId(cursor.getInt(0));
			repeatQue_pojo.setSiteId(cursor.getString(1));
			repeatQue_pojo.setPlotid(cursor.getString(2));
			repeatQue_pojo.setQueDate(cursor.getString(3));
			repeatQue_pojo.setGrowthstage(cursor.getString(4));
			repeatQue_pojo.setYieldExpectation(cursor.getString(5));
			repeatQue_pojo.setDamagedCrop(cursor.getString(6));
			repeatQue_pojo.setDamageVisibility(cursor.getString(7));
			repeatQue_pojo.setDamageQty(cursor.getString(8));
			repeatQue_pojo.setDamageReason(cursor.getString(9));
			repeatQue_pojo.setDamageImagePath(cursor.getString(10));
			repeatQue_pojo.setQueActivity(cursor.getString(11));
			repeatQue_pojo.setHarvestQty(cursor.getString(12));
			repeatQue_pojo.setHarvestResidue(cursor.getString(13));
			repeatQue_pojo.setFertilizerUsed(cursor.getString(14));
			repeatQue_pojo.setFertilizerQty(cursor.getString(15));
			repeatQue_pojo.setWorkHours(cursor.getString(16));
			repeatQue_pojo.setMaleLabour(cursor.getString(17));
			repeatQue_pojo.setFemaleLabout(cursor.getString(18));
			repeatQue_pojo.setMaleUnpaid(cursor.getString(19));
			repeatQue_pojo.setFemaleUnpaid(cursor.getString(20));
			repeatQue_pojo.setSpecificProblemImage(cursor.getString(21));
			repeatQue_pojo.setIsSync(cursor.getString(22));

			repeatQue_Pojos.add(repeatQue_pojo);
			Log.d("Passing Array List", String.valueOf(repeatQue_Pojos));
		}


		Log.d("Size of the arraylist ", String.valueOf(repeatQue_Pojos.size()));
		return repeatQue_Pojos;	
	}

	public ArrayList<RepeatQue_Pojo> getRepeatQueNotSyncDamageby() {
		ArrayList<RepeatQue_Pojo> repeatQue_Pojos = new ArrayList<RepeatQue_Pojo>();
		db = this.getReadableDatabase();

		// Picks rows with isSyncD 0; the loop below keeps only those whose DamageImagePath is
		// non-empty, and ServerQueId comes from position 25.
		String selectQuery = "SELECT * FROM RepeateQue" +" WHERE isSyncD=0";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			RepeatQue_Pojo repeatQue_pojo = new RepeatQue_Pojo();


			repeatQue_pojo.setQueId(cursor.getInt(0));
			repeatQue_pojo.setSiteId(cursor.getString(1));
			repeatQue_pojo.setPlotid(cursor.getString(2));
			repeatQue_pojo.setQueDate(cursor.getString(3));
			repeatQue_pojo.setGrowthstage(cursor.getString(4));
			repeatQue_pojo.setYieldExpectation(cursor.getString(5));
			repeatQue_pojo.setDamagedCrop(cursor.getString(6));
			repeatQue_pojo.setDamageVisibility(cursor.getString(7));
			repeatQue_pojo.setDamageQty(cursor.getString(8));
			repeatQue_pojo.setDamageReason(cursor.getString(9));
			repeatQue_pojo.setDamageImagePath(cursor.getString(10));
			repeatQue_pojo.setQueActivity(cursor.getString(11));
			repeatQue_pojo.setHarvestQty(cursor.getString(12));
			repeatQue_pojo.setHarvestResidue(cursor.getString(13));
			repeatQue_pojo.setFertilizerUsed(cursor.getString(14));
			repeatQue_pojo.setFertilizerQty(cursor.getString(15));
			repeatQue_pojo.setWorkHours(cursor.getString(16));
			repeatQue_pojo.setMaleLabour(cursor.getString(17));
			repeatQue_pojo.setFemaleLabout(cursor.getString(18));
			repeatQue_pojo.setMaleUnpaid(cursor.getString(19));
			repeatQue_pojo.setFemaleUnpaid(cursor.getString(20));
			repeatQue_pojo.setSpecificProblemImage(cursor.getString(21));
			repeatQue_pojo.setIsSync(cursor.getString(22));
			repeatQue_pojo.setServerQueId(cursor.getString(25));
			// Example: of two unsynched rows, one with damage image path "" and one with a real
			// path, only the second is returned.
			if(!cursor.getString(10).equals("")) {
				repeatQue_Pojos.add(repeatQue_pojo);
			}
			Log.d("Passing Array List", String.valueOf(repeatQue_Pojos));
		}


		Log.d("Size of the arraylist ", String.valueOf(repeatQue_Pojos.size()));
		return repeatQue_Pojos;
	}
	public ArrayList<RepeatQue_Pojo> getRepeatQueNotSyncPRoblem() {
		ArrayList<RepeatQue_Pojo> repeatQue_Pojos = new ArrayList<RepeatQue_Pojo>();
		db = this.getReadableDatabase();

		// Picks rows with isSyncP 0; the problem image check below decides which of them are kept.
		String selectQuery = "SELECT * FROM RepeateQue" +" WHERE isSyncP=0";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			RepeatQue_Pojo repeatQue_pojo = new RepeatQue_Pojo();


			repeatQue_pojo.setQueId(cursor.getInt(0));
			repeatQue_pojo.setSiteId(cursor.getString(1));
			repeatQue_pojo.setPlotid(cursor.getString(2));
			repeatQue_pojo.setQueDate(cursor.getString(3));
			repeatQue_pojo.setGrowthstage(cursor.getString(4));
			repeatQue_pojo.setYieldExpectation(cursor.getString(5));
			repeatQue_pojo.setDamagedCrop(cursor.getString(6));
			repeatQue_pojo.setDamageVisibility(cursor.getString(7));
			repeatQue_pojo.setDamageQty(cursor.getString(8));
			repeatQue_pojo.setDamageReason(cursor.getString(9));
			repeatQue_pojo.setDamageImagePath(cursor.getString(10));
			repeatQue_pojo.setQueActivity(cursor.getString(11));
			repeatQue_pojo.setHarvestQty(cursor.getString(12));
			repeatQue_pojo.setHarvestResidue(cursor.getString(13));
			repeatQue_pojo.setFertilizerUsed(cursor.getString(14));
			repeatQue_pojo.setFertilizerQty(cursor.getString(15));
			repeatQue_pojo.setWorkHours(cursor.getString(16));
			repeatQue_pojo.setMaleLabour(cursor.getString(17));
			repeatQue_pojo.setFemaleLabout(cursor.getString(18));
			repeatQue_pojo.setMaleUnpaid(cursor.getString(19));
			repeatQue_pojo.setFemaleUnpaid(cursor.getString(20));
			repeatQue_pojo.setSpecificProblemImage(cursor.getString(21));
			repeatQue_pojo.setIsSync(cursor.getString(22));
			repeatQue_pojo.setServerQueId(cursor.getString(25));
			// Only rows with a non-empty SpecificProblemImage at position 21 are returned.
			if(!cursor.getString(21).equals("")) {
				repeatQue_Pojos.add(repeatQue_pojo);
			}
			Log.d("Passing Array List", String.valueOf(repeatQue_Pojos));
		}


		Log.d("Size of the arraylist ", String.valueOf(repeatQue_Pojos.size()));
		return repeatQue_Pojos;
	}
	public ArrayList<RepeatQue_Pojo> getRepeatQueNotSyncDamage() {
		ArrayList<RepeatQue_Pojo> repeatQue_Pojos = new ArrayList<RepeatQue_Pojo>();
		db = this.getReadableDatabase();

		// Same selection as getRepeatQueNotSyncDamageby but without the image check, so rows with
		// an empty damage image path are included too.
		String selectQuery = "SELECT * FROM RepeateQue" +" WHERE isSyncD=0";
		Cursor cursor = db.rawQuery(selectQuery, null);



		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			RepeatQue_Pojo repeatQue_pojo = new RepeatQue_Pojo();


			repeatQue_pojo.setQueId(cursor.getInt(0));
			repeatQue_pojo.setSiteId(cursor.getString(1));
			repeatQue_pojo.setPlotid(cursor.getString(2));
			repeatQue_pojo.setQueDate(cursor.getString(3));
			repeatQue_pojo.setGrowthstage(cursor.getString(4));
			repeatQue_pojo.setYieldExpectation(cursor.getString(5));
			repeatQue_pojo.setDamagedCrop(cursor.getString(6));
			repeatQue_pojo.setDamageVisibility(cursor.getString(7));
			repeatQue_pojo.setDamageQty(cursor.getString(8));
			repeatQue_pojo.setDamageReason(cursor.getString(9));
			repeatQue_pojo.setDamageImagePath(cursor.getString(10));
			repeatQue_pojo.setQueActivity(cursor.getString(11));
			repeatQue_pojo.setHarvestQty(cursor.getString(12));
			repeatQue_pojo.setHarvestResidue(cursor.getString(13));
			repeatQue_pojo.setFertilizerUsed(cursor.getString(14));
			repeatQue_pojo.setFertilizerQty(cursor.getString(15));
			repeatQue_pojo.setWorkHours(cursor.getString(16));
			repeatQue_pojo.setMaleLabour(cursor.getString(17));
			repeatQue_pojo.setFemaleLabout(cursor.getString(18));
			repeatQue_pojo.setMaleUnpaid(cursor.getString(19));
			repeatQue_pojo.setFemaleUnpaid(cursor.getString(20));
			repeatQue_pojo.setSpecificProblemImage(cursor.getString(21));
			repeatQue_pojo.setIsSync(cursor.getString(22));
			repeatQue_pojo.setServerQueId(cursor.getString(25));
			repeatQue_Pojos.add(repeatQue_pojo);
			Log.d("Passing Array List", String.valueOf(repeatQue_Pojos));
		}


		Log.d("Size of the arraylist ", String.valueOf(repeatQue_Pojos.size()));
		return repeatQue_Pojos;
	}
	public ArrayList<Site_Pojo> getSiteListByPlotIdSynch(String idUser) {
		ArrayList<Site_Pojo> sitepojo = new ArrayList<Site_Pojo>();
		db = this.getReadableDatabase();

		// Filters on site_user_id, so the argument is a user id. setI receives site_id from column
		// 0, and OriginalImage is not copied.
		String selectQuery = "SELECT * FROM Site"+" WHERE "+SITE_USER_ID+"=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(idUser)});


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			Site_Pojo site_pojo = new Site_Pojo();
			Log.d("list--", String.valueOf(site_pojo));



			KKK=cursor.getCount();
			Log.d("bbb",String.valueOf(KKK));
			site_pojo.setI(cursor.getInt(0));
			site_pojo.setSite_name(cursor.getString(2));
			Log.d("Site name: ",cursor.getString(2));
			site_pojo.setSiteLat(cursor.getString(3));
			site_pojo.setSiteLong(cursor.getString(4));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			site_pojo.setIsActive(cursor.getString(7));
			site_pojo.setIsActiveComment(cursor.getString(8));
			site_pojo.setIsActiveDisplay(cursor.getString(9));
			site_pojo.setIsActiveUserID(cursor.getString(10));
			site_pojo.setInitialPictureApproved(cursor.getString(11));
			site_pojo.setInitialPictureApprovedComment(cursor.getString(12));
			site_pojo.setInitialPictureApprovedDisplay(cursor.getString(13));
			site_pojo.setInitialPictureApprovedUserID(cursor.getString(14));
			site_pojo.setRcdCreatedDateTime(cursor.getString(15));
			site_pojo.setRcdModifiedDateTime(cursor.getString(16));
			site_pojo.setServerID(cursor.getString(17));
			site_pojo.setServer_siteid(cursor.getString(18));
			site_pojo.setIsSynch(cursor.getString(19));
			sitepojo.add(site_pojo);
			Log.d("Passing Array List", String.valueOf(sitepojo));
		}


		Log.d("Size of the arraylist ",String.valueOf(sitepojo.size()));

		return sitepojo;	

	}

	public ArrayList<Site_Pojo> getSiteListByPlotIdServer(String idUser) {
		ArrayList<Site_Pojo> sitepojo = new ArrayList<Site_Pojo>();
		db = this.getReadableDatabase();

		// Filters on the local id_plot. Path and plot id are assigned twice with the same values,
		// and OriginalImage is not copied.
		String selectQuery = "SELECT * FROM Site WHERE id_plot=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(idUser)});


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			Site_Pojo site_pojo = new Site_Pojo();
			Log.d("list--", String.valueOf(site_pojo));



			KKK=cursor.getCount();
			Log.d("bbb",String.valueOf(KKK));
			site_pojo.setI(cursor.getInt(0));
			site_pojo.setSite_name(cursor.getString(2));
			Log.d("Site name: ",cursor.getString(2));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			System.out.println("## setIdplot:" + cursor.getInt(6));
			site_pojo.setSiteLat(cursor.getString(3));
			site_pojo.setSiteLong(cursor.getString(4));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			site_pojo.setIsActive(cursor.getString(7));
			site_pojo.setIsActiveComment(cursor.getString(8));
			site_pojo.setIsActiveDisplay(cursor.getString(9));
			site_pojo.setIsActiveUserID(cursor.getString(10));
			site_pojo.setInitialPictureApproved(cursor.getString(11));
			site_pojo.setInitialPictureApprovedComment(cursor.getString(12));
			site_pojo.setInitialPictureApprovedDisplay(cursor.getString(13));
			site_pojo.setInitialPictureApprovedUserID(cursor.getString(14));
			site_pojo.setRcdCreatedDateTime(cursor.getString(15));
			site_pojo.setRcdModifiedDateTime(cursor.getString(16));
			site_pojo.setServerID(cursor.getString(17));
			site_pojo.setServer_siteid(cursor.getString(18));
			System.out.println("## in plot data setServerID:" +cursor.getString(17));
			System.out.println("## in plot data setServer_siteid:" +cursor.getString(18));
			site_pojo.setIsSynch(cursor.getString(19));
			sitepojo.add(site_pojo);
			Log.d("Passing Array List", String.valueOf(sitepojo));
		}


		Log.d("Size of the arraylist ",String.valueOf(sitepojo.size()));

		return sitepojo;	

	}

	public ArrayList<Site_Pojo> getSiteListByPlotId(String serverid) {
		ArrayList<Site_Pojo> sitepojo = new ArrayList<Site_Pojo>();
		db = this.getReadableDatabase();

		// Filters on ServerID, the plot server id that update_plotuniuqIDofSite2 writes, so it
		// finds sites only after their plot has synched.
		String selectQuery = "SELECT * FROM Site WHERE ServerID=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(serverid)});


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			Site_Pojo site_pojo = new Site_Pojo();

			site_pojo.setI(cursor.getInt(0));
			site_pojo.setSite_name(cursor.getString(2));
			Log.d("Site name: ",cursor.getString(2));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			System.out.println("## setIdplot:" + cursor.getInt(6));
			site_pojo.setSiteLat(cursor.getString(3));
			site_pojo.setSiteLong(cursor.getString(4));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			site_pojo.setIsActive(cursor.getString(7));
			site_pojo.setIsActiveComment(cursor.getString(8));
			site_pojo.setIsActiveDisplay(cursor.getString(9));
			site_pojo.setIsActiveUserID(cursor.getString(10));
			site_pojo.setInitialPictureApproved(cursor.getString(11));
			site_pojo.setInitialPictureApprovedComment(cursor.getString(12));
			site_pojo.setInitialPictureApprovedDisplay(cursor.getString(13));
			site_pojo.setInitialPictureApprovedUserID(cursor.getString(14));
			site_pojo.setRcdCreatedDateTime(cursor.getString(15));
			site_pojo.setRcdModifiedDateTime(cursor.getString(16));
			site_pojo.setServerID(cursor.getString(17));
			site_pojo.setServer_siteid(cursor.getString(18));
			System.out.println("## in plot data setServerID:" +cursor.getString(17));
			System.out.println("## in plot data setServer_siteid:" +cursor.getString(18));
			site_pojo.setIsSynch(cursor.getString(19));
			sitepojo.add(site_pojo);
			Log.d("Passing Array List", String.valueOf(sitepojo));
		}


		Log.d("Size of the arraylist ",String.valueOf(sitepojo.size()));

		return sitepojo;

	}

	public ArrayList<Site_Pojo> getSiteListByLocalPlotId(String idPlot) {
		ArrayList<Site_Pojo> sitepojo = new ArrayList<Site_Pojo>();
		db = this.getReadableDatabase();
		// Filters on the local id_plot. It fills the same fields as getSiteListByPlotIdServer.
		String selectQuery = "SELECT * FROM Site WHERE id_plot=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(idPlot)});


		Log.d("The query is ", selectQuery);
		while (cursor.moveToNext()) {
			Site_Pojo site_pojo = new Site_Pojo();


			site_pojo.setI(cursor.getInt(0));
			site_pojo.setSite_name(cursor.getString(2));
			Log.d("Site name: ",cursor.getString(2));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			System.out.println("## setIdplot:" + cursor.getInt(6));
			site_pojo.setSiteLat(cursor.getString(3));
			site_pojo.setSiteLong(cursor.getString(4));
			site_pojo.setSitePhotoPath(cursor.getString(5));
			site_pojo.setIdplot(cursor.getInt(6));
			site_pojo.setIsActive(cursor.getString(7));
			site_pojo.setIsActiveComment(cursor.getString(8));
			site_pojo.setIsActiveDisplay(cursor.getString(9));
			site_pojo.setIsActiveUserID(cursor.getString(10));
			site_pojo.setInitialPictureApproved(cursor.getString(11));
			site_pojo.setInitialPictureApprovedComment(cursor.getString(12));
			site_pojo.setInitialPictureApprovedDisplay(cursor.getString(13));
			site_pojo.setInitialPictureApprovedUserID(cursor.getString(14));
			site_pojo.setRcdCreatedDateTime(cursor.getString(15));
			site_pojo.setRcdModifiedDateTime(cursor.getString(16));
			site_pojo.setServerID(cursor.getString(17));
			site_pojo.setServer_siteid(cursor.getString(18));
			System.out.println("## in plot data setServerID:" +cursor.getString(17));
			System.out.println("## in plot data setServer_siteid:" +cursor.getString(18));
			site_pojo.setIsSynch(cursor.getString(19));
			sitepojo.add(site_pojo);
			Log.d("Passing Array List", String.valueOf(sitepojo));
		}


		Log.d("Size of the arraylist ",String.valueOf(sitepojo.size()));

		return sitepojo;

	}





	//Plots that are already synched, with their alert column
	public ArrayList<Plot_Pojo> getPlotalert() {
		ArrayList<Plot_Pojo> plot = new ArrayList<Plot_Pojo>();
		db = this.getReadableDatabase();


		// isSynch is TEXT, so the literal 1 is compared as the text 1 and matches rows that
		// update_plotuniuqID has marked. Only the name and alert are filled in.
		String selectQuery = "SELECT * FROM Plot"+ " WHERE "+isSynch_PLOT+"=1";
		Cursor cursor = db.rawQuery(selectQuery, null);

		while (cursor.moveToNext()) {
			Plot_Pojo plot_pojo = new Plot_Pojo();
			Log.d("listplot--", String.valueOf(plot_pojo));
			plot_pojo.setPlot_name(cursor.getString(2));
			plot_pojo.setPlot_alert(cursor.getString(4));
			plot.add(plot_pojo);
			Log.d("Passing Array List", String.valueOf(plot));
		}
		Log.d("plot data==", String.valueOf(plot));
		return plot;	
	}
	//CHECK IF SITE ALREADY EXISTS IN THE PLOT

	public boolean CheckSiteName(String sitename,String idplot) {
		boolean flag;
		db = this.getReadableDatabase();
		// Loads every site of the plot and compares names in Java rather than in SQL.
		String selectQuery = "SELECT * FROM Site"+" where "+ID_PLOT+"=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(idplot)});

		while (cursor.moveToNext()) {

			// Only the argument is trimmed. For example, "North " matches a stored "North", but a
			// stored "North " does not match "North".
			if(cursor.getString(2).equals(sitename.trim())){
				flag = true;
				return flag;
			}
		}	
		return false;
	}

	//CHECK IF PLOT ALREADY EXISTS
	public boolean CheckPlotName(String sitename) {
		boolean flag;
		// Scans all plots, whatever the user. The argument is compared with plot_name at position
		// 2 after trimming, and the method returns at the first match.
		db = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM Plot";
		Cursor cursor = db.rawQuery(selectQuery, null);

		while (cursor.moveToNext()) {

			if(cursor.getString(2).equals(sitename.trim())){
				flag = true;
				return flag;
			}
		}	
		return false;
	}


	public String getYieldData(String plotId) {
		db = this.getReadableDatabase();
		// Matches plots by ServerID, not plot_id, and reads position 11, YieldExpectation. Each
		// row overwrites the last, so with duplicates the last row wins; no match returns "".
		String selectQuery = "SELECT * FROM Plot where ServerID=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(plotId)});
		String yieldData = "";
		while (cursor.moveToNext()) {
			yieldData=cursor.getString(11);
		}
		return yieldData;
	}

	public ArrayList<Plot_Pojo> getPlotByID(String plotId)
	{
		ArrayList<Plot_Pojo> plot = new ArrayList<Plot_Pojo>();
		db = this.getReadableDatabase();


		String selectQuery = "SELECT * FROM Plot"+" WHERE "+PLOT_ID+"=?";
		// Looks the plot up by local plot_id and fills every field from position 2 to 21. plot_id
		// itself is not copied into the object.
		Cursor cursor = db.rawQuery(selectQuery, new String[] {plotId});

		while (cursor.moveToNext()) {
			Plot_Pojo plot_pojo = new Plot_Pojo();
			Log.d("listplot--", String.valueOf(plot_pojo));
			plot_pojo.setPlot_name(cursor.getString(2));
			plot_pojo.setPlot_alert(cursor.getString(4));
			plot_pojo.setPlot_acres(cursor.getString(3));
			plot_pojo.setSowingdate(cursor.getString(6));
			plot_pojo.setSowedseed(cursor.getString(7));
			plot_pojo.setSowingqty(cursor.getString(8));
			plot_pojo.setIsMachineryUsed(cursor.getString(9));
			plot_pojo.setMachineryUsage(cursor.getString(10));
			plot_pojo.setYieldExpectation(cursor.getString(11));
			plot_pojo.setPlotStatus(cursor.getString(12));
			plot_pojo.setWalkingDistance(cursor.getString(13));
			plot_pojo.setSoiltype(cursor.getString(14));
			plot_pojo.setDrainagetype(cursor.getString(15));
			plot_pojo.setCroplastseason(cursor.getString(16));
			plot_pojo.setLastharvest(cursor.getString(17));
			plot_pojo.setLastresidue(cursor.getString(18));
			plot_pojo.setProductivityRabi(cursor.getString(19));
			plot_pojo.setServerID(cursor.getString(20));
			plot_pojo.setIsSynch(cursor.getString(21));
			System.out.println ("## cursorPlot.getColumnName(3):" + cursor.getColumnName(3));
			plot.add(plot_pojo);
			Log.d("Passing Array List", String.valueOf(plot));
		}
		Log.d("plot data==", String.valueOf(plot));
		return plot;

	}
	//Synched plots to show
	public ArrayList<Plot_Pojo> getPlotRequiredToShow() {
		ArrayList<Plot_Pojo> plot = new ArrayList<Plot_Pojo>();
		db = this.getReadableDatabase();


		// Synched plots only. The local plot_id is copied as text so callers can pass it to
		// getPlotByID or getSiteListByLocalPlotId.
		String selectQuery = "SELECT * FROM Plot where isSynch=1";
		Cursor cursorPlot = db.rawQuery(selectQuery, null);
		while (cursorPlot.moveToNext()) {
			Plot_Pojo plot_pojo = new Plot_Pojo();
			plot_pojo.setPlotid(cursorPlot.getInt(0)+"");
			System.out.println("##cursorPlot.getString(0): "+cursorPlot.getString(0));
			plot_pojo.setPlot_name(cursorPlot.getString(2));
			plot_pojo.setPlot_alert(cursorPlot.getString(4));
			plot_pojo.setPlot_acres(cursorPlot.getString(3));
			plot_pojo.setSowingdate(cursorPlot.getString(6));
			plot_pojo.setSowedseed(cursorPlot.getString(7));
			plot_pojo.setSowingqty(cursorPlot.getString(8));
			plot_pojo.setIsMachineryUsed(cursorPlot.getString(9));
			plot_pojo.setMachineryUsage(cursorPlot.getString(10));
			plot_pojo.setYieldExpectation(cursorPlot.getString(11));
			plot_pojo.setPlotStatus(cursorPlot.getString(12));
			plot_pojo.setWalkingDistance(cursorPlot.getString(13));
			plot_pojo.setSoiltype(cursorPlot.getString(14));
			plot_pojo.setDrainagetype(cursorPlot.getString(15));
			plot_pojo.setCroplastseason(cursorPlot.getString(16));
			plot_pojo.setLastharvest(cursorPlot.getString(17));
			plot_pojo.setLastresidue(cursorPlot.getString(18));
			plot_pojo.setProductivityRabi(cursorPlot.getString(19));
			plot_pojo.setServerID(cursorPlot.getString(20));
			System.out.println("## setServerID:"+ cursorPlot.getString(20));
			plot_pojo.setIsSynch(cursorPlot.getString(21));
			plot.add(plot_pojo);
		}

		return plot;

	}

	public ArrayList<Plot_Pojo> getPlotRequiredToSynch() {

		ArrayList<Plot_Pojo> plot = new ArrayList<Plot_Pojo>();
		db = this.getReadableDatabase();


		// Unsynched plots that already have an alert. A NULL plot_alert makes the comparison NULL,
		// so those plots are excluded along with empty ones.
		String selectQuery = "SELECT * FROM Plot"+ " WHERE  isSynch=0 and plot_alert!='' " ;
		Cursor cursor = db.rawQuery(selectQuery, null);

		while (cursor.moveToNext()) {
			Plot_Pojo plot_pojo = new Plot_Pojo();
			Log.d("listplot--", String.valueOf(plot_pojo));
			plot_pojo.setPlotid(cursor.getString(0));
			plot_pojo.setPlot_name(cursor.getString(2));
			plot_pojo.setPlot_alert(cursor.getString(4));
			plot_pojo.setPlot_acres(cursor.getString(3));
			plot_pojo.setSowingdate(cursor.getString(6));
			plot_pojo.setSowedseed(cursor.getString(7));
			plot_pojo.setSowingqty(cursor.getString(8));
			plot_pojo.setIsMachineryUsed(cursor.getString(9));
			plot_pojo.setMachineryUsage(cursor.getString(10));
			plot_pojo.setYieldExpectation(cursor.getString(11));
			plot_pojo.setPlotStatus(cursor.getString(12));
			plot_pojo.setWalkingDistance(cursor.getString(13));
			plot_pojo.setSoiltype(cursor.getString(14));
			plot_pojo.setDrainagetype(cursor.getString(15));
			plot_pojo.setCroplastseason(cursor.getString(16));
			plot_pojo.setLastharvest(cursor.getString(17));
			plot_pojo.setLastresidue(cursor.getString(18));
			plot_pojo.setProductivityRabi(cursor.getString(19));
			plot_pojo.setServerID(cursor.getString(20));
			plot_pojo.setIsSynch(cursor.getString(21));
			plot.add(plot_pojo);
			Log.d("Passing Array List", String.valueOf(plot));
		}
		Log.d("plot data==", String.valueOf(plot));
		return plot;	
	}


	public ArrayList<Plot_Pojo> getPlot() {
		ArrayList<Plot_Pojo> plot = new ArrayList<Plot_Pojo>();
		db = this.getReadableDatabase();


		// ID is concatenated from the static set by Login. Before any Login it is 0, so only plots
		// stored with plot_user_id 0 would match.
		String selectQuery = "SELECT * FROM Plot"+ " WHERE "+PLOT_USER_ID+"="+ID;
		Cursor cursor = db.rawQuery(selectQuery, null);

		while (cursor.moveToNext()) {
			Plot_Pojo plot_pojo = new Plot_Pojo();
			Log.d("listplot--", String.valueOf(plot_pojo));
			plot_pojo.setPlotid(cursor.getString(0));
			plot_pojo.setPlot_name(cursor.getString(2));
			plot_pojo.setPlot_alert(cursor.getString(4));
			plot_pojo.setPlot_acres(cursor.getString(3));
			plot_pojo.setSowingdate(cursor.getString(6));
			plot_pojo.setSowedseed(cursor.getString(7));
			plot_pojo.setSowingqty(cursor.getString(8));
			plot_pojo.setIsMachineryUsed(cursor.getString(9));
			plot_pojo.setMachineryUsage(cursor.getString(10));
			plot_pojo.setYieldExpectation(cursor.getString(11));
			plot_pojo.setPlotStatus(cursor.getString(12));
			plot_pojo.setWalkingDistance(cursor.getString(13));
			plot_pojo.setSoiltype(cursor.getString(14));
			plot_pojo.setDrainagetype(cursor.getString(15));
			plot_pojo.setCroplastseason(cursor.getString(16));
			plot_pojo.setLastharvest(cursor.getString(17));
			plot_pojo.setLastresidue(cursor.getString(18));
			plot_pojo.setProductivityRabi(cursor.getString(19));
			plot_pojo.setServerID(cursor.getString(20));
			plot_pojo.setIsSynch(cursor.getString(21));
			plot.add(plot_pojo);
			Log.d("Passing Array List", String.valueOf(plot));
		}
		Log.d("plot data==", String.valueOf(plot));
		return plot;	
	}

	public ArrayList<Plot_Pojo> getPlotName() {
		ArrayList<Plot_Pojo> plot = new ArrayList<Plot_Pojo>();
		db = this.getReadableDatabase();


		// Same user filter as getPlot, but only plot_name is filled in.
		String selectQuery = "SELECT * FROM Plot"+ " WHERE "+PLOT_USER_ID+"="+ID;
		Cursor cursor = db.rawQuery(selectQuery, null);

		while (cursor.moveToNext()) {
			Plot_Pojo plot_pojo = new Plot_Pojo();
			Log.d("listplot--", String.valueOf(plot_pojo));
			plot_pojo.setPlot_name(cursor.getString(2));
			plot.add(plot_pojo);
			Log.d("Passing Array List", String.valueOf(plot));
		}
		Log.d("plot data==", String.valueOf(plot));
		return plot;	


	}

	public void idplot()
	{
		// Stores the highest plot_id in the static id_PLOTS instead of returning it.
		db = this.getReadableDatabase();
		Cursor cursor = db.query(TABLE_PLOT, new String[] { "MAX(" + PLOT_ID
				+ ")" }, null, null, null, null, null);
		// MAX over an empty table still returns one row holding NULL, so this branch runs and
		// id_PLOTS becomes 0.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToNext();
			id_PLOTS = cursor.getInt(0);
			Log.d("ii", String.valueOf(id_PLOTS));
		}
	}

	public List<Detail_Pojo> getAllData(){
		List<Detail_Pojo> list = new ArrayList<Detail_Pojo>();

		db = this.getReadableDatabase();
		// Only name, password, mobileNo, calender and address, at positions 1, 2, 3, 6 and 9, are
		// copied from each Detail row.
		Cursor cursor = db.query(TABLE_DETAIL, null, null, null, null, null, null);

		if (cursor.moveToNext())
		{
			do{
				Detail_Pojo Detail_pojo = new Detail_Pojo();
				Log.d("list--", String.valueOf(Detail_pojo));
				Detail_pojo.setName(cursor.getString(1));
				Detail_pojo.setPassword(cursor.getString(2));
				Detail_pojo.setMobileNo(cursor.getString(3));
				Detail_pojo.setCalender(cursor.getString(6));

				Detail_pojo.setAddress(cursor.getString(9));

				list.add(Detail_pojo);
				Log.d("Passing ArrayList", String.valueOf(list));

			} while (cursor.moveToNext());
		}
		return list;
	}

	public Boolean Login(String username, String password) throws SQLException {
		// Both values are bound as parameters and must match exactly, including case and spaces.
		String selectQuery = "SELECT * FROM Detail" + " WHERE " + NAME + "=?" + " AND " + PASSWORD + "=?";
		Cursor cursor = this.getReadableDatabase().rawQuery(selectQuery, new String[] {username,password} );
		if (cursor != null) {
			if(cursor.getCount()>0) {
				cursor.moveToNext();
				int ids = cursor.getInt(0);
				// A successful login stores the user_id in the static ID, which scopes getPlot and
				// getPlotName for later calls. A failed login leaves the previous ID in place.
				ID = ids;
				cursor.getString(1);
				Log.d("ID===", String.valueOf(ids));
				System.out.print("ID===" + ids);
				return true;
			}

		} 
		return false;
	}

	public int getPlotId(String plotName){
		// plot resolves to the Plot table without regard to case. The plot_id of the first row
		// with this name is returned.
		String selectQuery = "select plot_id from plot where plot_name=?";
		Log.d("Plot Query :", selectQuery);
		db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(plotName)});
		cursor.moveToNext();
		int cur = cursor.getInt(0);
		Log.d("return value: ", String.valueOf(cur));
		return cur;
	}

}
