// Stand-in for the Chartboost SDK's error kinds.
package com.chartboost.sdk.Model;

public final class CBError {
	public enum CBImpressionError {
		NOT_STARTED
	}
}
