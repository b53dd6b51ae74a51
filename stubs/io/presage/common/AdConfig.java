// Stand-in for the Ogury Presage SDK: only what the project calls.
package io.presage.common;

public class AdConfig {
}
