/*
 * Edits a single note: the intent's "id" extra chooses between a blank form for a new note and a
 * form bound to the stored row, and the confirm button writes title, content and the current time
 * back through LitePal. The id read in initView stays in a field and later decides, in onClick,
 * whether to insert or update and which row the delete icon removes. The keyboard manager is
 * obtained only by showInput, so dismiss, called on pause and back, hides the keyboard only after
 * showInput has run.
 */
package com.lorranor.focusapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.lorranor.focusapp.R;
import com.lorranor.focusapp.bean.Notebook;
import com.lorranor.focusapp.databinding.ActivityEditBinding;

import java.util.Date;

import org.litepal.LitePal;

public class EditActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityEditBinding editBinding;
    private int id;
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setBaseContentView());
        initView();
    }

    protected View setBaseContentView() {
        editBinding = ActivityEditBinding.inflate(getLayoutInflater());
        // Both icons share onClick, which dispatches on the clicked view's id.
        editBinding.ivOk.setOnClickListener(this::onClick);
        editBinding.ivDelete.setOnClickListener(this::onClick);
        return editBinding.getRoot();
    }

    protected void initView() {
        back(editBinding.toolbar);

        listenInput(editBinding.etTitle);
        listenInput(editBinding.etContent);

        // -1 means a new note, otherwise the id of the note being edited
        id = getIntent().getIntExtra("id", -1);
        if (-1 == id) {
            showInput();
        } else {
            Notebook notebook = LitePal.find(Notebook.class, id);
            // The binding variable fills the title and content fields from the loaded row; the
            // delete icon is made visible only on this path, so a new note offers no delete
            // action.
            editBinding.setNotebook(notebook);
            editBinding.ivDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both fields share this logic: the confirm icon appears as soon as either field gets text and
     * hides only when both are empty. Example: title "a", content "b"; clearing the title leaves
     * content length 1, so the icon stays; clearing the content too hides it.
     */
    private void listenInput(AppCompatEditText etTitle) {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0) {
                    editBinding.ivOk.setVisibility(View.VISIBLE);
                } else {
                    if (0 == editBinding.etTitle.getText().length()&&0 == editBinding.etContent.getText().length()) {
                        editBinding.ivOk.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void showInput() {
        editBinding.etContent.requestFocus();
        // Kept in a field because dismiss checks it for null; when an existing note is opened it
        // is never set.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void dismiss() {
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(editBinding.etContent.getWindowToken(), 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    protected void back(Toolbar toolbar) {
        // Routing toolbar navigation through onBackPressed makes it dismiss the keyboard the same
        // way the back key does.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ok:
                String title = editBinding.etTitle.getText().toString();
                String content = editBinding.etContent.getText().toString();
                // A fresh object carries the values; for an existing note update(id) writes them
                // onto the row with that id, and in both cases createTime is set to the moment of
                // saving.
                Notebook notebook = new Notebook();
                notebook.setTitle(title);
                notebook.setContent(content);
                notebook.setCreateTime(new Date());

                if (-1 == id) {
                    notebook.save();
                } else {
                    notebook.update(id);
                }
                // Returns to the list, which reloads every note in its onResume.
                finish();
                break;
            case R.id.iv_delete:
                // Reached only for an existing note, since the icon stays hidden when id is -1;
                // afterwards a new list screen is started and this one finished.
                LitePal.delete(Notebook.class, id);
                jumpActivityFinish(NoteBookActivity.class);
                break;
            default:
                break;
        }
    }

    protected void jumpActivityFinish(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
        finish();
    }
}
