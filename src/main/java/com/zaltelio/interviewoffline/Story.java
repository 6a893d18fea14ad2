/*
 * Holds one list entry (id, text, date, score, notes) for the adapters. Its static fields are
 * shared across screens: the category and filter strings, an ad-shown flag, and the single
 * interstitial ad that the click listeners reload.
 */
package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.InterstitialAd;

public final class Story
{
  public static String subcatName = "";
  public static String catName = "";
  /**
   * Read by the loaders: the value "Fav" selects the favourites queries.
   */
  public static String filter = "";
  public static String catId = "";
  public static String extra = "";
  String text;
  String date;
  String score;
  String storyId;
  String notes;
  public static boolean adShown = false;
	/**
	 * Must be assigned before any click listener runs, because they call isLoaded on it.
	 */
	public static InterstitialAd interstitialAd;

  public final String getText()
  {
    return this.text;
  }

  public final void setText(String text)
  {
    this.text = text;
  }

  public final String getStoryId()
  {
    return this.storyId;
  }

  public final void setStoryId(String storyId)
  {
    this.storyId = storyId;
  }

  public final String getScore()
  {
    return this.score;
  }

  public final void setScore(String score)
  {
    this.score = score;
  }
  public final String getNotes()
  {
    return this.notes;
  }

  public final void setNotes(String notes)
  {
    this.notes = notes;
  }
  public final String getDate()
  {
    return this.date;
  }

  public final void setDate(String date)
  {
    this.date = date;
  }
}
