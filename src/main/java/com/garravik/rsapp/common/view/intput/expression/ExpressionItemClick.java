/*
 * Edits an EditText for picker taps: onItemClick inserts an emoji code, shown as an image, at the
 * cursor, and delete removes a bracketed code ending at the cursor. Exceptions in either are
 * printed and swallowed.
 */
package com.garravik.rsapp.common.view.intput.expression;

import android.text.Editable;
import android.widget.EditText;

public class ExpressionItemClick {

  EditText mEdit;
  public ExpressionItemClick(EditText editText){
    this.mEdit = editText;
  }

  public void onItemClick(ExpressionQQUtil.EmojInfo bean){
    try {
      if(bean == null){
        return;
      }
      if(mEdit!=null){
        int position = mEdit.getSelectionStart();
        Editable editable = mEdit.getEditableText();
        // A negative selection start means no cursor, so the code is appended at the end.
        if (position < 0) {
          editable.append(EmojiUtil.getInstance().getExpressionShowData(bean.code,
              bean.resId));
        } else {
          editable.insert(position, EmojiUtil.getInstance().getExpressionShowData(bean.code,
              bean.resId));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void delete(){
    try{
      if(mEdit != null){
        int position = mEdit.getSelectionStart();
        Editable editable = mEdit.getEditableText();
        if(editable.length()>0){
          if(position>0){
            String str = editable.toString();
            int lastStart = str.lastIndexOf("[", position - 1);
            int start = position - lastStart;
            // Only a one- or two-character code with its brackets is removed: "ab[ok]" with the
            // cursor at 6 finds "[" at 2, and 6 - 2 = 4 deletes "[ok]"; otherwise nothing changes.
            if(start == 3 || start ==4){
              editable.delete(lastStart,position);
            }
          }
        }
      }

    }catch (Exception e){
      e.printStackTrace();
    }

  }
}
