/*
 * Names the Google Play screen to open once sign-in finishes.
 */
package com.brivotec.quiz.movies.ui;

enum ActivityMain$GoolgePlayTask {
		LEADERBOARD,
		ACHIEVEMENTS
	}
