/*
 * Holds process-wide mutable state as public static fields that any screen can read and overwrite
 * directly. This includes the two lines of text, the background choice, two positions, two time
 * values, a list of animation techniques, a preferences name and a fixed set of quotes. Nothing
 * here saves these values, so they last only as long as the process and return to their initial
 * values after a restart.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import android.app.Activity;

import com.daimajia.androidanimations.library.Techniques;

import java.util.ArrayList;

public class Global {
    public static Global global;

   public static String token="";


    /**
     * Initial values for the two text lines. Because they are static, a change made on one screen
     * is seen by every other screen until the process ends.
     */
    public static String text = "Glitch Text";
    public static String text2 = "Your tagline here";
    public static String bg_type = "";

    /**
     * Both start at 0, so before anything assigns them they point at the first position of
     * whatever list they index.
     */
    public static int position_final =0;
    public static int position_final2 =0;


    /**
     * A single shared list instance. Entries added from different screens accumulate unless some
     * code clears it.
     */
    public static ArrayList<Techniques> arrayList_tech = new ArrayList<>();
    public static String bg_img = "";
    /**
     * The only instance field. Nothing in this class assigns it, so every Global object starts
     * with it null.
     */
    Activity activity;

    /**
     * This name is not final, so a reassignment changes it for every later reader.
     */
    public static String MyPREFERENCES = "PREFS" ;

    /**
     * Both start at 0. As static fields they survive activity recreation but not a process
     * restart.
     */
    public static long global_time = 0;
    public static long global_time2 = 0;

    /**
     * A fixed array of seven quote strings, most written as Unicode escapes and one in plain
     * English, so valid indices run from 0 to 6. Several entries contain a newline followed by
     * four spaces, so when displayed those lines keep that leading indentation.
     */
    public static String[] engs ={"\u0b95\u0bbe\u0bb2\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bcd \u0bae\u0ba3\u0bb2\u0bcd \u0baa\u0bb0\u0baa\u0bcd\u0baa\u0bbf\u0bb2\u0bcd \u0b89\u0ba9\u0bcd \u0b95\u0bbe\u0bb2\u0bcd\u0b9a\u0bc1\u0bb5\u0b9f\u0bc1\u0b95\u0bb3\u0bc8\u0baa\u0bcd \u0baa\u0ba4\u0bbf\u0b95\u0bcd\u0b95 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbf\u0ba9\u0bbe\u0bb2\u0bcd \u0b89\u0ba9\u0bcd \u0b95\u0bbe\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b87\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0b87\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0ba8\u0b9f\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bc7!"," \u0ba8\u0bb2\u0bcd\u0bb2 \u0b86\u0bb0\u0bae\u0bcd\u0baa\u0bae\u0bcd \u0bb5\u0bc7\u0bb2\u0bc8\u0baf\u0bc8 \u0baa\u0bbe\u0ba4\u0bbf \u0b86\u0b95\u0bcd\u0b95\u0bbf\u0bb5\u0bbf\u0b9f\u0bc1\u0bae\u0bcd.","\u0b92\u0bb0\u0bc1 \u0bae\u0bc1\u0bb1\u0bc8 \u0bb5\u0ba8\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd \n    \u0b85\u0ba4\u0bc1 \u0b95\u0ba9\u0bb5\u0bc1.\n    \u0b87\u0bb0\u0bc1\u0bae\u0bc1\u0bb1\u0bc8 \u0bb5\u0ba8\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd\n    \u0b85\u0ba4\u0bc1 \u0b86\u0b9a\u0bc8.\n    \u0baa\u0bb2 \u0bae\u0bc1\u0bb1\u0bc8 \u0bb5\u0ba8\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd\n    \u0b85\u0ba4\u0bc1 \u0b87\u0bb2\u0b9f\u0bcd\u0b9a\u0bbf\u0baf\u0bae\u0bcd."
            ,"Be your dream, now or never","\u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1 \u0b8e\u0ba9\u0bcd\u0bb1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8 \u0bae\u0bc1\u0b9f\u0bcd\u0b9f\u0bbe\u0bb3\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf\u0baf\u0bbf\u0bb2\u0bcd \u0bae\u0b9f\u0bcd\u0b9f\u0bc1\u0bae\u0bc7 \u0b95\u0bbe\u0ba3\u0b95\u0bcd\u0b95\u0bc2\u0b9f\u0bbf\u0baf \u0b92\u0ba9\u0bcd\u0bb1\u0bc1.","\u0ba4\u0bcb\u0bb2\u0bcd\u0bb5\u0bbf\u0baf\u0bbf\u0ba9\u0bcd \u0b85\u0b9f\u0bc8\u0baf\u0bbe\u0bb3\u0bae\u0bcd \u0ba4\u0baf\u0b95\u0bcd\u0b95\u0bae\u0bcd!\n    \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bbf\u0baf\u0bbf\u0ba9\u0bcd \u0b85\u0b9f\u0bc8\u0baf\u0bbe\u0bb3\u0bae\u0bcd \u0ba4\u0bc1\u0ba3\u0bbf\u0b9a\u0bcd\u0b9a\u0bb2\u0bcd!\n    \u0ba4\u0bc1\u0ba3\u0bbf\u0ba8\u0bcd\u0ba4\u0bb5\u0bb0\u0bcd \u0ba4\u0bcb\u0bb1\u0bcd\u0bb1\u0ba4\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8!!\n    \u0ba4\u0baf\u0b99\u0bcd\u0b95\u0bbf\u0baf\u0bb5\u0bb0\u0bcd \u0bb5\u0bc6\u0ba9\u0bcd\u0bb1\u0ba4\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8!!","\u0b86\u0b9a\u0bc8\u0baf\u0bc7 \u0ba4\u0bc1\u0ba9\u0bcd\u0baa\u0ba4\u0bcd\u0ba4\u0bbf\u0ba9\u0bcd \u0b85\u0b9f\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc8.- \u0baa\u0bc1\u0ba4\u0bcd\u0ba4\u0bb0\u0bcd"};
}
