package app.media;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.image.EncodedImage;

import java.util.logging.Logger;

import backend.TransportBackend;
import scheduler.EventScheduler;
import scheduler.ScheduledEventTask;
import transport.DecoratedEvent;
import transport.TransportContext;
import transport.TransportEvent;

/**
 * Runnable whose behaviour is picked by case0: 0 sets up read-more text, 1 hands off to the disk
 * cache, and any other value schedules a transport event. The four objects are cast per case, so
 * their order must match the case.
 */
public final class TextTaskRunnable implements Runnable {public final int case0;public final Object obj;public final Object obj2;public final Object obj3;public final Object obj4;public TextTaskRunnable(Object first, Object second, Object third, Object fourth, int n) {case0 = n;obj = first;obj2 = second;obj3 = third;obj4 = fourth;}@Override public final void run() {Object first = obj;Object second = obj2;Object third = obj3;Object fourth = obj4;switch (case0){case 0:ReadMoreHelper readMoreHelper = (ReadMoreHelper)first;TextView textView = (TextView) second;
        CharSequence charSequence = (CharSequence) third;
        View.OnClickListener onClickListener = (View.OnClickListener) fourth;
        int maxLine = readMoreHelper.maxLines;
        // Exceptions while measuring or setting the text are printed and swallowed here.
        try {
            // Without a layout the line count is unknown, so nothing is done. Empty text is also
            // left as it is.
            if (textView.getLayout() != null) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // Allowing one extra line lets the layout show whether the text runs past
                    // maxLine.
                    textView.setMaxLines(maxLine + 1);
                    if (textView.getLayout().getLineCount() > maxLine) {
                        readMoreHelper.applyReadMore(textView, charSequence, onClickListener);
                    } else {
                        // For short text the whole text becomes clickable. Link movement is needed
                        // so the span receives taps.
                        SpannableStringBuilder sb = new SpannableStringBuilder(charSequence);
                        ExpandableClickSpan clickSpan = new ExpandableClickSpan(readMoreHelper, onClickListener);
                        sb.setSpan(clickSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(sb);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;case 1:BufferedDiskCache.e(first, (BufferedDiskCache)second, (CacheKey)third, (EncodedImage)fourth);return;
// An unregistered backend name is logged and the event is dropped. Otherwise the backend decorates
// the event and a ScheduledEventTask runs inside the guard's critical section. Exceptions are
// logged, not rethrown.
default:EventScheduler eventScheduler = (EventScheduler)first;final TransportContext transportContext = (TransportContext)second;final androidx.core.view.f_2 callback = (androidx.core.view.f_2) third;final TransportEvent event = (TransportEvent)fourth;Logger logger = EventScheduler.LOGGER;eventScheduler.getClass();try {final TransportBackend backend = eventScheduler.backendRegistry.get(transportContext.getBackendName());if (backend == null) {String str = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.getBackendName()});logger.warning(str);new IllegalArgumentException(str);callback.getClass();}else {DecoratedEvent decorated = backend.decorate(event);eventScheduler.guard.runCriticalSection(new ScheduledEventTask(eventScheduler, transportContext, decorated));callback.getClass();}}catch (Exception e) {logger.warning("Error scheduling event " + e.getMessage());callback.getClass();}return;}
}
}
