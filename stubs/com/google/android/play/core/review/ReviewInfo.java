package com.google.android.play.core.review;

/* Stand-in for Play Core ReviewInfo: the grant to launch one review flow. */
public class ReviewInfo {
    ReviewInfo() {
    }
}
