package com.dralatec.traceback.ads;

import android.view.View;

final class ClickForwarder
  implements View.OnClickListener
{
  final ReplaceClickListenerTask outer;
  
  ClickForwarder(ReplaceClickListenerTask paramReplaceClickListenerTask)
  {
    this.outer = paramReplaceClickListenerTask;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.outer.connector.postOnConnectorThread(new ClickCommand(this, paramView));
  }
}
