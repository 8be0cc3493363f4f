/*
 * Base activity giving subclasses itself as both activity and context fields.
 */
package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class AppActivity extends AppCompatActivity {
    public AppCompatActivity activity = this;
    public Context context = this;
}
