package com.dralatec.traceback.ads;

import android.view.View;

final class ClickForwarder
  implements View.OnClickListener
{
  final ReplaceClickListenerTask outer;
  
  ClickForwarder(ReplaceClickListenerTask outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.outer.connector.postOnConnectorThread(new ClickCommand(this, view));
  }
}
