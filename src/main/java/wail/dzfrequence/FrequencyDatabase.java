/*
 * Keeps a local SQLite file with two tables, channel and radio. When the file is first created it
 * fills them with a fixed list of satellite TV channels and radio stations, and it reads them back
 * as lists of Channel and RadioStation objects. SQLiteOpenHelper drives the life cycle: the first
 * getReadableDatabase call creates or opens the file and runs onCreate, or onUpgrade when the
 * stored version is lower, and onUpgrade drops both tables and calls onCreate again. The two
 * insert methods write one object per row under the same column names the read methods use, so a
 * value set on an object comes back on the same property. Each read method runs a fresh query,
 * builds a new object per row and closes its cursor before returning a new list.
 */
package wail.dzfrequence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import wail.dzfrequence.Tv.Channel;
import wail.dzfrequence.radio.RadioStation;

/**
 * Callers need only a Context to construct this. Every read call goes through getReadableDatabase,
 * which opens the file on first use and hands back the same open connection on later calls.
 */
public class FrequencyDatabase extends SQLiteOpenHelper {
	/**
	 * These fields hold the seed channels only while onCreate builds and inserts them. Every
	 * onCreate run reassigns them, including the run started from onUpgrade, and none of the read
	 * methods use them.
	 */
	Channel canalAlgerie,algerie3,algerie3Hd,programmeNational,ennaharTv,ennaharLaki,echoroukTv,echoroukTvHd,echoroukNews,bennaTv,numidiaNewsTv,dzairNews,elHeddafTv,elDjazairiaTv,lIndexTv,elAdjwaaTv,dzairTv,samiraTv,elDjawharaTv,bahiaTv,hogarTv,kbcTv,dtvAlgerie,elBiladTv,beurTv ;
	Channel alFadjrTv,alMagharibiaTv,alanisTv,tvTamazight,tvCoran;
	Context context;

	public FrequencyDatabase(Context context) {
		// The version number is the only trigger for reseeding. Edits to the lists in onCreate
		// reach devices that already have the file only when this number goes up, for example from
		// 29 to 30. Opening is lazy, so nothing runs until the first getReadableDatabase call.
		super(context, "DBFrequence.db", null, 29);
		this.context=context;
		
	}

	/**
	 * Returns every radio row, or an empty list when the table has none. Each call queries again,
	 * so rows changed since the last call show up.
	 */
	public ArrayList<RadioStation>getRadioStations()
	{
		ArrayList<RadioStation> list=new ArrayList<RadioStation>();
		Cursor c=getReadableDatabase().query("radio", null, null, null,
				null, null, null);
		while (c.moveToNext()) {
			RadioStation r=new RadioStation();
			// The name column feeds setNameAr and the nameAr column feeds setNameFr, the inverse
			// of insertRadioStation, so a station keeps each value on the same property after a
			// round trip. For example, the seeded Chlef row comes back with getNameAr returning
			// "Radio Chlef".
			r.setNameAr(c.getString(c.getColumnIndex("name")));
			r.setNameFr(c.getString(c.getColumnIndex("nameAr")));
			// Frequencies stay text, such as "87.7"; nothing here parses them into numbers.
			r.setFrequency(c.getString(c.getColumnIndex("frequence")));
			list.add(r);
		}
		// Every value has already been copied into a RadioStation as a String, so closing the
		// cursor leaves the returned list intact.
		c.close();
		return list;
	}
     
	/**
	 * Finds channels whose name contains the query anywhere by wrapping it in % on both sides.
	 * SQLite LIKE ignores case for ASCII letters, so "nahar" matches both "ENNAHAR TV" and
	 * "Ennahar Laki". An empty query becomes "%%" and matches every row whose name is not NULL. A
	 * null query becomes the text "%null%" through Java string concatenation. A % or _ inside the
	 * query still acts as a wildcard, because nothing escapes it.
	 */
	public ArrayList<Channel> searchChannels(String query)
	{
		ArrayList<Channel> results=new ArrayList<Channel>();
		// The query is bound as a parameter, not pasted into the SQL, so a quote such as the one
		// in "L'Index" is matched as plain text.
		Cursor c=getReadableDatabase().rawQuery("select * from channel where name like ?", new String[]{"%"+query+"%"});
		while(c.moveToNext())
		{
			Channel p = new Channel();
			p.setName(c.getString(c.getColumnIndex("name")));
			p.setLogo(c.getString(c.getColumnIndex("logo")));
			// Columns that were NULL at insert time come back as null from getString. Programme
			// National, for example, has no astra or hotbird value, so those getters return null
			// for it.
			p.setNilesat(c.getString(c.getColumnIndex("nilesat")));
			p.setWebsite(c.getString(c.getColumnIndex("website")));
			p.setHotbird(c.getString(c.getColumnIndex("hotbird")));
			p.setAstra(c.getString(c.getColumnIndex("astra")));
			p.setEutelsat(c.getString(c.getColumnIndex("eutelsat")));
			p.setYahsat(c.getString(c.getColumnIndex("yahsat")));
			p.setType(c.getString(c.getColumnIndex("type")));
			results.add(p);
		}
		c.close();
		return results;
		
	}
	
	/**
	 * Writes one channel row through the database it is given, which must be writable. onCreate
	 * passes in its own db because calling getWritableDatabase from inside onCreate would open the
	 * helper recursively, which SQLiteOpenHelper rejects. _id is left out so SQLite assigns the
	 * next AUTOINCREMENT value.
	 */
	public void insertChannel(Channel c,SQLiteDatabase db)
	{
		ContentValues cv=new ContentValues();
		cv.put("name", c.getName());
		cv.put("logo", c.getLogo());
		cv.put("hotbird", c.getHotbird());
		cv.put("astra", c.getAstra());
		cv.put("eutelsat", c.getEutelsat());
		cv.put("yahsat", c.getYahsat());
		cv.put("website", c.getWebsite());
		cv.put("nilesat", c.getNilesat());
		cv.put("type", c.getType());
		// SQLiteDatabase.insert reports an error by returning -1 rather than throwing, and that
		// return value is not checked here.
		db.insert("channel", null, cv);
	}
	
	/**
	 * Stores getNameAr under name and getNameFr under nameAr, and the read methods apply the
	 * inverse mapping. searchRadioStations looks only at the name column, so only the getNameAr
	 * value can be searched.
	 */
	public void insertRadioStation(RadioStation c,SQLiteDatabase db)
	{
		
		ContentValues cv=new ContentValues();
		cv.put("name", c.getNameAr());
		cv.put("nameAr", c.getNameFr());
		cv.put("frequence", c.getFrequency());
		db.insert("radio", null, cv);
	}
	
	
	/**
	 * Returns all channel rows. No ORDER BY is given, so the order is whatever SQLite returns and
	 * is not pinned to _id.
	 */
	public ArrayList<Channel> getChannels()
	{
		ArrayList<Channel> list=new ArrayList<Channel>();
		Cursor c=getReadableDatabase().query("channel", null, null, null,
				null, null, null);
		while (c.moveToNext()) {
			Channel p = new Channel();
			p.setName(c.getString(c.getColumnIndex("name")));
			p.setLogo(c.getString(c.getColumnIndex("logo")));
			p.setNilesat(c.getString(c.getColumnIndex("nilesat")));
			p.setWebsite(c.getString(c.getColumnIndex("website")));
			p.setHotbird(c.getString(c.getColumnIndex("hotbird")));
			p.setAstra(c.getString(c.getColumnIndex("astra")));
			p.setEutelsat(c.getString(c.getColumnIndex("eutelsat")));
			p.setYahsat(c.getString(c.getColumnIndex("yahsat")));
			p.setType(c.getString(c.getColumnIndex("type")));
			list.add(p);
		}
		c.close();
		return list;
	}
	

   /**
    * Works like searchChannels but on the radio table's name column, which in the seed holds
    * Latin-script names such as "Radio Oran". So "oran" matches that row, while the Arabic text
    * stored in nameAr is never searched.
    */
   public ArrayList<RadioStation> searchRadioStations(String query)
     {
         ArrayList<RadioStation> results=new ArrayList<RadioStation>();
         // Case folding covers only ASCII letters. "BÉCHAR" therefore does not match "Radio
         // Béchar", while "béchar" does.
         Cursor c=getReadableDatabase().rawQuery("select * from radio where name like ?", new String[]{"%"+query+"%"});
         while(c.moveToNext())
         {
			 RadioStation r = new RadioStation();
			 r.setNameAr(c.getString(c.getColumnIndex("name")));
			 r.setNameFr(c.getString(c.getColumnIndex("nameAr")));
			 r.setFrequency(c.getString(c.getColumnIndex("frequence")));
             results.add(r);
         }
         c.close();
         return results;

     }

	/**
	 * Runs on a fresh file and again after onUpgrade has dropped the tables, inside the
	 * transaction SQLiteOpenHelper opens around it. If it throws, the work rolls back and the new
	 * version is not recorded. It creates both tables, then builds and inserts 30 channels and 26
	 * stations. On a new file, channel ids run from 1 to 30 and radio ids from 1 to 26, in
	 * insertion order.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS keeps this from failing if a channel table is already there. Every column
		// besides _id is plain TEXT with no NOT NULL or UNIQUE rule, so NULLs and repeated names
		// are accepted.
		db.execSQL("CREATE TABLE IF NOT EXISTS channel"
			+"(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
			+"name TEXT,"
			+"type TEXT,"
		    +"logo TEXT,"
			+"hotbird TEXT,"
			+"astra TEXT,"
			+"eutelsat TEXT,"
			+"yahsat TEXT,"
			+"website TEXT,"
	        +"nilesat TEXT"
	        +")");
		// With no unique constraint, stations that share a frequency are all kept. Batna and Bordj
		// Bou Arreridj, both at 95.4, become two separate rows.
		db.execSQL("CREATE TABLE IF NOT EXISTS radio"
		        +"(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
		        +"name TEXT,"
			    +"nameAr TEXT,"
		    	+"frequence TEXT"
		    	+")");

		//nilesat
		canalAlgerie=new Channel();
		// Tuning values are stored as the exact text given, such as "11679 H 27500". Nothing
		// parses them, so the read methods return this spacing and format unchanged.
		canalAlgerie.setName("Canal Algerie");
		canalAlgerie.setNilesat("11679 H 27500");
		canalAlgerie.setLogo("ca");
		canalAlgerie.setWebsite("http://www.entv.dz/");
		//hotbird
		canalAlgerie.setHotbird("11240 V 27500");
		//astra
		canalAlgerie.setAstra("11597 V 22000");
		//eutelsat
		canalAlgerie.setEutelsat("11059 H 23700");
		// Type is free text matched by no rule. Entries use both "actualités" and "actualité", so
		// an exact match on one spelling misses rows with the other.
		canalAlgerie.setType("national");

		algerie3=new Channel();
		algerie3.setName("Algerie 3");
		algerie3.setNilesat("11679 H 27500");
		algerie3.setLogo("a3");
		algerie3.setWebsite("http://www.entv.dz/");
		//hotbird
		algerie3.setHotbird("11240 V 27500");
		//eutelsat
		algerie3.setEutelsat("11059 H 23700");
		algerie3.setType("national");
		
		algerie3Hd=new Channel();
		algerie3Hd.setName("Algerie 3 HD");
		algerie3Hd.setNilesat("11679 H 27500");
		algerie3Hd.setLogo("a3hd");
		algerie3Hd.setWebsite("http://www.entv.dz/");
		//hotbird
		algerie3Hd.setHotbird("11240 V 27500");
		//eutelsat
		algerie3Hd.setEutelsat("11059 H 23700");
		algerie3Hd.setType("national");
		
		programmeNational=new Channel();
		programmeNational.setName("PROGRAMME NATIONAL");
		programmeNational.setNilesat("11679 H 27500");
		programmeNational.setLogo("pn");
		programmeNational.setWebsite("http://www.entv.dz/");
		//eutelsat
		programmeNational.setEutelsat("11059 H 23700");
		programmeNational.setType("national");
	
		ennaharTv=new Channel();
		ennaharTv.setName("ENNAHAR TV");
		ennaharTv.setNilesat("12360 V 27500");
		ennaharTv.setLogo("ennahartv");
		ennaharTv.setWebsite("http://www.ennahartv.net/");
		ennaharTv.setType("news");
		//yahsat
		ennaharTv.setYahsat("12130 H 27500");
		// This second setType replaces the "news" set above, so the row stores "actualités".
		ennaharTv.setType("actualités");
		
		ennaharLaki=new Channel();
		ennaharLaki.setName("Ennahar Laki");
		ennaharLaki.setNilesat("12418 H 27500");
		ennaharLaki.setYahsat("12130 H 27500");
		ennaharLaki.setLogo("ennaharlaki");
		ennaharLaki.setWebsite("http://www.ennahartv.net/");
		ennaharLaki.setType("femme");
		
		echoroukTv=new Channel();
		echoroukTv.setName("Echorouk TV");
		echoroukTv.setNilesat("11595 V 22000");
		echoroukTv.setYahsat("12130 H 27500");
		echoroukTv.setLogo("chourouktv");
		echoroukTv.setWebsite("http://www.echoroukonline.com/");
		echoroukTv.setType("actualités");
		
		echoroukTvHd=new Channel();
		echoroukTvHd.setName("Echorouk TV HD");
		echoroukTvHd.setNilesat("10992 V 5000");
		echoroukTvHd.setEutelsat("12555 V 4104");
		echoroukTvHd.setLogo("chourouktvhd");
		echoroukTvHd.setWebsite("http://www.echoroukonline.com/");
		echoroukTvHd.setType("generale");
		
		echoroukNews=new Channel();
		echoroukNews.setName("Echourouk News");
		echoroukNews.setNilesat("10992 V 5000");
		echoroukNews.setYahsat("12130 H 27500");
		echoroukNews.setEutelsat("12555 V 4104");
		echoroukNews.setLogo("chourouknews");
		echoroukNews.setWebsite("http://www.echoroukonline.com/");
		echoroukNews.setType("actualités");
		
		bennaTv=new Channel();
		bennaTv.setName("BENNA TV");
		bennaTv.setNilesat("10992 V 5000");
		bennaTv.setYahsat("12130 H 27500");
		bennaTv.setLogo("benna");
		bennaTv.setType("cuisine");
		
		numidiaNewsTv=new Channel();
		numidiaNewsTv.setName("Numidia News TV");
		numidiaNewsTv.setNilesat("11958 H 27500");
		numidiaNewsTv.setYahsat("12130 H 27500");
		numidiaNewsTv.setLogo("numedia");
		numidiaNewsTv.setWebsite("http://www.numidianewstv.com/");
		numidiaNewsTv.setType("actualité");
		
		dzairNews=new Channel();
		dzairNews.setName("Dzair News");
		dzairNews.setNilesat("11958 H 27500");
		dzairNews.setYahsat("11958 H 27500");
		dzairNews.setEutelsat("11041 H 4279");
		dzairNews.setLogo("dzairnews");
		dzairNews.setType("actualité");
		
		elHeddafTv=new Channel();
		elHeddafTv.setName("El Heddaf TV");
		elHeddafTv.setNilesat("11958 H 27500");
		elHeddafTv.setYahsat("12130 H 27500");
		elHeddafTv.setLogo("elhaddef");
		elHeddafTv.setWebsite("http://www.elheddaf.com/");
		elHeddafTv.setType("sports");
		
		elDjazairiaTv=new Channel();
		elDjazairiaTv.setName("El Djazairia TV");
		elDjazairiaTv.setNilesat("11392 V 27500");
		elDjazairiaTv.setYahsat("12130 H 27500");
		elDjazairiaTv.setLogo("eldjazairia");
		elDjazairiaTv.setWebsite("http://www.el-djazairia.tv/");
		elDjazairiaTv.setType("generale");
		
		lIndexTv=new Channel();
		lIndexTv.setName("L'Index");
		lIndexTv.setNilesat("10727 H 27500");
		lIndexTv.setYahsat("12130 H 27500");
		lIndexTv.setLogo("lindex");
		lIndexTv.setType("generale");
		
		elAdjwaaTv=new Channel();
		elAdjwaaTv.setName("El Adjwaa");
		elAdjwaaTv.setNilesat("11595 V 22000");
		elAdjwaaTv.setLogo("ajwaa");
		elAdjwaaTv.setType("generale");
		
		dzairTv=new Channel();
		dzairTv.setName("Dzair TV");
		dzairTv.setNilesat("12418 H 27500");
		dzairTv.setEutelsat("11041 H 4279");
		dzairTv.setYahsat("12130 H 27500");
		dzairTv.setLogo("dzair");
		dzairTv.setWebsite("http://www.dzairwebtv.com/");
		dzairTv.setType("generale");

		samiraTv=new Channel();
		samiraTv.setName("Samira TV");
		samiraTv.setNilesat("12418 H 27500");
		samiraTv.setYahsat("12130 H 27500");
		samiraTv.setLogo("samira");
		samiraTv.setType("cuisine");
		
		elDjawharaTv=new Channel();
		elDjawharaTv.setName("El Djawhara TV");
		elDjawharaTv.setNilesat("10727 H 27500");
		elDjawharaTv.setLogo("djawhara");
		elDjawharaTv.setType("generale");
		
		bahiaTv=new Channel();
		bahiaTv.setName("Bahia TV");
		bahiaTv.setNilesat("10727 H 27500");
		bahiaTv.setYahsat("12130 H 27500");
		bahiaTv.setLogo("bahia");
		bahiaTv.setType("generale");
		
		hogarTv=new Channel();
		hogarTv.setName("Hogar TV");
		hogarTv.setNilesat("12034 H 27500");
		hogarTv.setYahsat("12130 H 27500");
		hogarTv.setLogo("hogar");
		hogarTv.setWebsite("http://www.hogartv.net/");
		hogarTv.setType("generale");
		
		kbcTv=new Channel();
		kbcTv.setName("KBC TV");
		kbcTv.setNilesat("11958 H 27500");
		kbcTv.setYahsat("12130 H 27500");
		kbcTv.setLogo("kbc");
		kbcTv.setWebsite("http://web.kbcalgerie.tv/");
		kbcTv.setType("actualités");
		
		dtvAlgerie=new Channel();
		dtvAlgerie.setName("DTV Algerie");
		dtvAlgerie.setNilesat("12604 H 27500");
		dtvAlgerie.setYahsat("12130 H 27500");
		dtvAlgerie.setLogo("dtv");
		dtvAlgerie.setType("films");
		
		elBiladTv=new Channel();
		elBiladTv.setName("El Bilad TV");
		elBiladTv.setNilesat("11257 H 27500");
		elBiladTv.setYahsat("12130 H 27500");
		elBiladTv.setLogo("elbilad");
		elBiladTv.setType("actualités");
		
		beurTv=new Channel();
		beurTv.setName("Beur TV");
		beurTv.setNilesat("11595 V 22000");
		beurTv.setYahsat("12130 H 27500");
		beurTv.setLogo("beur");
		beurTv.setWebsite("http://www.beurtv.tv/");
		beurTv.setType("generale");
		
		
		alFadjrTv=new Channel();
		alFadjrTv.setName("Al Fadjr TV");
		alFadjrTv.setNilesat("12398 V 27500");
		alFadjrTv.setWebsite("http://www.elfadjer-tv.com/");
		alFadjrTv.setLogo("fajr");
		alFadjrTv.setType("generale");

		alMagharibiaTv=new Channel();
		alMagharibiaTv.setName("Al Magharibia");
		alMagharibiaTv.setNilesat("10815 H 27500");
		alMagharibiaTv.setHotbird("12111 V 27500");
		alMagharibiaTv.setLogo("magharibia");
		alMagharibiaTv.setWebsite("http://www.almagharibia.tv/");
		alMagharibiaTv.setType("actualité");
		
		alanisTv=new Channel();
		alanisTv.setName("Alanis TV");
		alanisTv.setNilesat("10815 H 27500");
		alanisTv.setYahsat("12130 H 27500");
		alanisTv.setLogo("anis");
		alanisTv.setType("enfants");
		
		tvTamazight=new Channel();
		tvTamazight.setName("TV Tamazight");
		tvTamazight.setNilesat("11679 H 27500");
		tvTamazight.setHotbird("11034 V 27500");
		tvTamazight.setEutelsat("11059 H 23700");
		tvTamazight.setLogo("tamazight");
		tvTamazight.setWebsite("http://www.entv.dz/");
		tvTamazight.setType("tamazight");
		
		tvCoran=new Channel();
		tvCoran.setName("TV Coran");
		tvCoran.setNilesat("11679 H 27500");
		tvCoran.setHotbird("11034 V 27500");
		tvCoran.setEutelsat("11059 H 23700");
		tvCoran.setLogo("coran");
		tvCoran.setWebsite("http://www.entv.dz/");
		tvCoran.setType("coran");
		
		// Insertion order fixes each channel's _id on a new file: Canal Algerie gets 1, and TV
		// Coran, inserted last, gets 30.
		insertChannel(canalAlgerie, db);
		insertChannel(algerie3, db);
		insertChannel(algerie3Hd, db);
		insertChannel(programmeNational, db);
		insertChannel(ennaharTv, db);
		insertChannel(ennaharLaki, db);
		insertChannel(echoroukTv, db);
		insertChannel(echoroukTvHd, db);
		insertChannel(echoroukNews, db);
		insertChannel(bennaTv, db);
		insertChannel(numidiaNewsTv, db);
		insertChannel(dzairNews, db);
		insertChannel(elHeddafTv, db);
		insertChannel(elDjazairiaTv, db);
		insertChannel(lIndexTv, db);
		insertChannel(elAdjwaaTv, db);
		insertChannel(dzairTv, db);
		insertChannel(samiraTv, db);
		insertChannel(elDjawharaTv, db);
		insertChannel(bahiaTv, db);
		insertChannel(hogarTv, db);
		insertChannel(kbcTv, db);
		insertChannel(dtvAlgerie, db);
		insertChannel(elBiladTv, db);
		insertChannel(beurTv, db);
		insertChannel(alFadjrTv, db);
		insertChannel(alMagharibiaTv, db);
		insertChannel(alanisTv, db);
		insertChannel(tvTamazight, db);
		insertChannel(tvCoran, db);
		
		// In this seed, setNameAr receives the Latin-script name and setNameFr the Arabic one.
		// insertRadioStation therefore puts "Chaîne 1" in the name column and the Arabic text in
		// nameAr.
		RadioStation r1=new RadioStation();
	    r1.setNameAr("Chaîne 1");
	    r1.setNameFr("القناة الأولى");
	    r1.setFrequency("87.8");
	   
	    RadioStation r2=new RadioStation();
	    r2.setNameAr("Chaîne 2");
	    r2.setNameFr("القناة الثانية");
	    r2.setFrequency("88.0");
	   
	    RadioStation r3=new RadioStation();
	    r3.setNameAr("Chaîne 3");
	    r3.setNameFr("القناة الثالثة");
	    r3.setFrequency("88.4");
	   
	    RadioStation rLaguiat=new RadioStation();
	    rLaguiat.setNameAr("Radio Laghouat");
	    rLaguiat.setNameFr("اذاعة الاغواط");
	    rLaguiat.setFrequency("87.6");
	    
	    RadioStation rChlef=new RadioStation();
	    rChlef.setNameAr("Radio Chlef");
	    rChlef.setNameFr("اذاعة الشلف");
	    rChlef.setFrequency("87.7");
	   
	    RadioStation rEltarf=new RadioStation();
	    rEltarf.setNameAr("Radio El Tarf");
	    rEltarf.setNameFr("اذاعة الطارف");
	    rEltarf.setFrequency("88.3");
	    
	   
	    RadioStation rfm=new RadioStation();
	    rfm.setNameAr("Jil FM");
	    rfm.setNameFr("جيل افم ام");
	    rfm.setFrequency("90.0");
	    
	    
	    RadioStation rsetif=new RadioStation();
	    rsetif.setNameAr("Radio Setif");
	    rsetif.setNameFr("اذاعة سطيف");
	    rsetif.setFrequency("90.4");
	    
	    RadioStation rbch=new RadioStation();
	    rbch.setNameAr("Radio Béchar");
	    rbch.setNameFr("اذاعة بشار");
	    rbch.setFrequency("88.5");
	    
	    RadioStation rjij=new RadioStation();
	    rjij.setNameAr("Radio Jijel");
	    rjij.setNameFr("اذاعة جيجل");
	    rjij.setFrequency("89.9");
	    
	    RadioStation rrelizane=new RadioStation();
	    rrelizane.setNameAr("Radio Relizane");
	    rrelizane.setNameFr("اذاعة غليوان");
	    rrelizane.setFrequency("90.8");
	    
	    RadioStation rnaema=new RadioStation();
	    rnaema.setNameAr("Radio Naama");
	    rnaema.setNameFr("اذاعة النعامة");
	    rnaema.setFrequency("90.9");
	    
	    
	    RadioStation rbiskra=new RadioStation();
	    rbiskra.setNameAr("Radio Biskra");
	    rbiskra.setNameFr("اذاعة بسكرة");
	    rbiskra.setFrequency("91.2");
	    
	   
	    RadioStation rbahdja=new RadioStation();
	    rbahdja.setNameAr("Radio El Bahdja");
	    rbahdja.setNameFr("اذاعة البهجة");
	    rbahdja.setFrequency("91.5");
	   
	    RadioStation rsaida=new RadioStation();
	    rsaida.setNameAr("Radio Saida");
	    rsaida.setNameFr("اذاعة سعيدة");
	    rsaida.setFrequency("92.1");
	   
	    RadioStation rcoran=new RadioStation();
	    rcoran.setNameAr("Radio Coran");
	    rcoran.setNameFr("اذاعة القرآن");
	    rcoran.setFrequency("93.6");
	    
	    
	    
	    RadioStation rcons=new RadioStation();
	    rcons.setNameAr("Radio Constantine");
	    rcons.setNameFr("اذاعة قسنطينة");
	    rcons.setFrequency("93.9");
	    
	    RadioStation rm=new RadioStation();
	    rm.setNameAr("Radio M'Sila");
	    rm.setNameFr("اذاعة المسيلة");
	    rm.setFrequency("95.3");
		
	    RadioStation rbat=new RadioStation();
	    rbat.setNameAr("Radio Batna");
	    rbat.setNameFr("اذاعة باتنة");
	    rbat.setFrequency("95.4");
	    
	    RadioStation rBBA=new RadioStation();
	    rBBA.setNameAr("Radio Bordj Bou Arreridj");
	    rBBA.setNameFr("اذاعة برج بوعريريج");
	    // Shares 95.4 with Batna and is still stored as its own row.
	    rBBA.setFrequency("95.4");
	
	    RadioStation rAI=new RadioStation();
	    rAI.setNameAr("Radio Algérie Internationale");
	    rAI.setNameFr("اذاعة الجزائر الدولية");
	    rAI.setFrequency("95.6");
	  
	    RadioStation rtizi=new RadioStation();
	    rtizi.setNameAr("Radio Tizi Ouzou");
	    rtizi.setNameFr("اذاعة تيزي وزو");
	    rtizi.setFrequency("95.6");
	    
	    RadioStation rBoumerdes=new RadioStation();
	    rBoumerdes.setNameAr("Radio Boumerdes");
	    rBoumerdes.setNameFr("اذاعة بومردات");
	    rBoumerdes.setFrequency("95.8");
	    
	    RadioStation rGuelma=new RadioStation();
	    rGuelma.setNameAr("Radio Guelma");
	    rGuelma.setNameFr("اذاعة قالمة");
	    rGuelma.setFrequency("97.6");
		
	    RadioStation rGhardaia=new RadioStation();
	    rGhardaia.setNameAr("Radio Ghardaïa");
	    rGhardaia.setNameFr("اذاعة غرداية");
	    rGhardaia.setFrequency("97.6");
	    
	    // Oran at 90.5 is built and inserted last, so its _id is 26 even though 90.5 is lower than
	    // most frequencies before it. Nothing here sorts by frequency.
	    RadioStation rOran=new RadioStation();
	    rOran.setNameAr("Radio Oran");
	    rOran.setNameFr("اذاعة وهران");
	    rOran.setFrequency("90.5");
		
		
	    // Stations are inserted in this order, so Chaîne 1 gets _id 1 and Radio Oran gets 26 on a
	    // new file.
	    insertRadioStation(r1, db);
	    insertRadioStation(r2, db);
	    insertRadioStation(r3, db);
	    insertRadioStation(rLaguiat, db);
	    insertRadioStation(rChlef, db);
	    insertRadioStation(rEltarf, db);
	    insertRadioStation(rfm, db);
	    insertRadioStation(rsetif, db);
	    insertRadioStation(rbch, db);
	    insertRadioStation(rjij, db);
	    insertRadioStation(rrelizane, db);
	    insertRadioStation(rnaema, db);
	    insertRadioStation(rbiskra, db);
	    insertRadioStation(rbahdja, db);
	    insertRadioStation(rsaida, db);
	    insertRadioStation(rcoran, db);
	    insertRadioStation(rcons, db);
	    insertRadioStation(rm, db);
	    insertRadioStation(rbat, db);
	    insertRadioStation(rBBA, db);
	    insertRadioStation(rAI, db);
	    insertRadioStation(rtizi, db);
	    insertRadioStation(rBoumerdes, db);
	    insertRadioStation(rGuelma, db);
	    insertRadioStation(rGhardaia, db);
	    insertRadioStation(rOran, db);
	    
	        
	}
	

	/**
	 * Any version increase, whatever the old number, drops both tables and reseeds them. Rows
	 * added outside onCreate are lost on upgrade. Downgrades are not handled here:
	 * SQLiteOpenHelper's default onDowngrade throws, so opening a file with a higher stored
	 * version fails.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The drops must come before onCreate. Otherwise IF NOT EXISTS would keep the old tables,
		// and the seed rows would be appended a second time, giving two copies of every channel
		// and station.
		db.execSQL("DROP TABLE IF EXISTS channel");
		db.execSQL("DROP TABLE IF EXISTS radio");
		// Reuses the same table definitions and seed lists, so a fresh install and an upgraded
		// device end up with identical rows.
		onCreate(db);
	}

}
