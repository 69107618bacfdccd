/*
 * Shows the conversion results kept by ConvertActivity, newest first and separated by blank lines,
 * or a fallback message when there are none.
 */
package com.sylario.acrestosquarefeetconverter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;

public class HistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        TextView tvHistory = findViewById(R.id.tvHistory);
        // The list is read once at creation, so results added later appear only when this screen
        // is opened again.
        LinkedList<String> history = ConvertActivity.getHistory();

        if (history.isEmpty()) {
            tvHistory.setText("No conversion history available.");
        } else {
            StringBuilder historyText = new StringBuilder();
            for (String entry : history) {
                historyText.append(entry).append("\n\n");
            }
            tvHistory.setText(historyText.toString());
        }
    }
}
