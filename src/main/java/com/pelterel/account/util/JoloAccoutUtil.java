package com.pelterel.account.util;

public class JoloAccoutUtil {
	private static String gameCode;

	/**
	 * The game code that the SDK was initialised with.
	 */
	public static String getGameCode() {
		// Null until setGameCode has been called.
		return gameCode;
	}

	public static void setGameCode(String gameCode) {
		JoloAccoutUtil.gameCode = gameCode;
	}
}
