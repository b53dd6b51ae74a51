// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.mraid;

public class MraidController {
}
