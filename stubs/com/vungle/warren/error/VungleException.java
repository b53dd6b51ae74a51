// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
