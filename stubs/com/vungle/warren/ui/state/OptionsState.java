// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.state;

public class OptionsState {
}
