/*
 * Holds one shared, mutable integer, rotateSpeed, that any class can read or change.
 */
package com.example.downloader.utils;

import java.io.Serializable;

public class Constant implements Serializable {


    public static int rotateSpeed = 25000;

}
