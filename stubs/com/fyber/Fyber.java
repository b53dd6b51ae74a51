// Stand-in for the Fyber SDK: only what the project calls.
package com.fyber;

public class Fyber {
}
