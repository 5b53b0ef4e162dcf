/*
 * Shows a promotional notice: a long toast, then a dialog whose content is an image read from the
 * app's assets, with one button that only closes it and one that opens a web address. The listener
 * for that second button keeps the Context passed to ku so it can launch the view intent later,
 * after the dialog is dismissed.
 */
package dk.ku;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class banner {
    public static void ku(Context context) {
        Toast.makeText(context, new String("Mod by T.me/ExampleModChannel"),
            Toast.LENGTH_LONG).show();
        ImageView image = new ImageView(context);
        // Try-with-resources closes the asset stream; if the asset is missing, the error is only
        // logged and the dialog still appears with an empty image.
        try (InputStream istr = context.getAssets().
                open(new String("image.png"))) {
            Drawable d = Drawable.createFromStream(istr, null);
            image.setImageDrawable(d);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Lets the view resize to keep the drawable's aspect ratio.
        image.setAdjustViewBounds(true);
        new AlertDialog.Builder(context).setView(image).
            setNeutralButton(new String("No Thanks"), new DismissListener()).
            setPositiveButton(new String("Visit"), new VisitListener(context)).show();
    }

    /**
     * Empty on purpose: AlertDialog dismisses itself after any button click.
     */
    static class DismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    static class VisitListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // ACTION_VIEW lets the system choose which installed app handles the address.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                (new String("https://t.me/ExampleModChannel/"))));
        }

        private final Context context;

        VisitListener(Context context) {
            super();
            this.context = context;
        }
    }
}
