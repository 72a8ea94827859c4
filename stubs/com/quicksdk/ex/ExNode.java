// Stand-in for the framework's error-report stages.
package com.quicksdk.ex;

public enum ExNode {
	INIT, EXIT
}
