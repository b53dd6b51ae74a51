// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.base.fragment;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
