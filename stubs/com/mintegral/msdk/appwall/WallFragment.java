// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.appwall;

import android.app.Fragment;

public class WallFragment extends Fragment {
}
