package com.example.downloader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mp3juice.mp3juices.mp3.ger.freemusic";
  public static final String BUILD_TYPE = "release";
  public static final String DATA_PHP = "https://api.example/geodata.php";
  public static final String DATA_URL = "https://api.example/downmai/api/";
  public static final String SC_KEY = "YOUR_SC_KEY";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
}
