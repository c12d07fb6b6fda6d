/*
 * Offers a screen of buttons and text fields for writing lesson rows by hand. Each click opens the
 * lesson and question databases, acts on the lesson number typed in, and closes both again. The
 * inLes button inserts a lesson from the typed name and help, and the inhelp button copies that
 * lesson's help text from the lessons resource array into its row.
 */
package by.talvatia.javasimple2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class DBHelperActivity extends Activity implements View.OnClickListener{
    DBHelper db;
    DBHelperQuestion dbq;
    Button inLes, outLes, outAll, delLes, chLes, in_ques_button, out_ques_button, inhelp, out_allques_button,
    del_ques, ch_ques, insert_text;
    EditText etlesson, etlevel, etname, ethelp, etstart, etquesles, etques;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.db_helper);

        inLes = (Button) findViewById(R.id.inLes);
        inLes.setOnClickListener(this);
        outLes = (Button) findViewById(R.id.outLes);
        outLes.setOnClickListener(this);
        outAll = (Button) findViewById(R.id.outAll);
        outAll.setOnClickListener(this);
        delLes = (Button) findViewById(R.id.delLes);
        delLes.setOnClickListener(this);
        chLes = (Button) findViewById(R.id.chLes);
        chLes.setOnClickListener(this);

        inhelp = (Button) findViewById(R.id.inhelp);
        inhelp.setOnClickListener(this);

        in_ques_button = (Button) findViewById(R.id.in_ques_button);
        in_ques_button.setOnClickListener(this);
        out_ques_button = (Button) findViewById(R.id.out_ques_button);
        out_ques_button.setOnClickListener(this);
        out_allques_button = (Button) findViewById(R.id.out_allques_button);
        out_allques_button.setOnClickListener(this);
        del_ques = (Button) findViewById(R.id.del_ques);
        del_ques.setOnClickListener(this);
        ch_ques = (Button) findViewById(R.id.ch_ques);
        ch_ques.setOnClickListener(this);
        insert_text = (Button) findViewById(R.id.insert_text);
        insert_text.setOnClickListener(this);

        //номер урока
        etlesson = (EditText) findViewById(R.id.etlesson);
        //уровень урока
        etlevel = (EditText) findViewById(R.id.etlevel);
        //название урока
        etname = (EditText) findViewById(R.id.etname);
        //справка урока
        ethelp = (EditText) findViewById(R.id.ethelp);
        //вопрос урока
        etques = (EditText) findViewById(R.id.etques);
        //номер урока вопроса
        etquesles = (EditText) findViewById(R.id.etquesles);
        //начало задачи
        etstart = (EditText) findViewById(R.id.etstart);

        // Only construction happens here; the databases are opened per click in onClick.
        db = new DBHelper(this);
        dbq = new DBHelperQuestion(this);
    }

    @Override
    public void onClick(View v) {

        // Opened on every click and closed at its end, so no connection stays open between clicks.
        db.open();
        dbq.open();

        //обработка номера урока
        int ilesson;
        String slesson;
        slesson = etlesson.getText().toString();
        // Empty input defaults to lesson 1 and values above 70 become 1; negative numbers pass
        // through, and non-numeric text makes parseInt throw NumberFormatException.
        if (slesson.equals("")) {ilesson = 1;}
        else {
            ilesson = Integer.parseInt(slesson);
            if (ilesson > 70) ilesson = 1;
        }
        String sname;
        sname = etname.getText().toString();
        String shelp;
        shelp = ethelp.getText().toString();

        switch (v.getId()) {
            case R.id.inLes:
                //записать урок вручную
                db.insertLesson(ilesson, sname, shelp);
                break;
            case R.id.inhelp:
                //записать теорию по уроку из ресурса
                String[] mas = getResources().getStringArray(R.array.lessons);
                // Clamped so that the index below is at least 2.
                if (ilesson < 1) ilesson = 1;
                // Triples are number, name, help, so lesson n's help sits at index 3n - 1; for n =
                // 2 that is index 5. A number beyond the array's triple count throws
                // ArrayIndexOutOfBoundsException.
                String strokaHelp = mas[ilesson * 3 - 1];
                // The lesson number is used as _id, which finds the intended row only while rows
                // keep the _id order given by seeding.
                db.updateLessonHelp(ilesson, strokaHelp);

                break;


        }

        db.close();
        dbq.close();
    }
}
