/*
 * Holds one binding whose three fields change meaning with the constructor used: kind records
 * which constructor ran, and target and owner hold that constructor's objects. The registry
 * constructor builds a sink, task or store through the abstract factories and adds it to the
 * registry, and forward then sends strings to that sink or task. The owner constructor supports
 * register and unregister, which attach a SwitchReceiver of kind 0 to the owner's context so that
 * broadcasts matching createFilter reach onNetworkChanged. createBinding expects the Context and
 * Class pair left by the kind 1 constructor.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import androidx.recyclerview.widget.c_2;
import binding.Binding;
import binding.BindingContext;
import binding.BindingResult;
import app.ui.dispatch.Callback2;
import errors.AdErrorWrapper;
import frames.FrameCatBinding;
import app.image.BitArray;
import loader.BindingImpl;
import output.Writer;
import parse.FormatException;
import parse.ParseException;
import records.Record;
import registry.Registry;
import sink.Sink;
import store.Store;
import transfer.TransferTask;
import java.io.File;
import java.io.IOException;

/*
 * Library code that the shrinker merged into ReceiverRegistration: a Glide model-loader binding,
 * a connectivity monitor that registers its own receiver, and the abstract members of several
 * library decoders and registries. The app uses ReceiverRegistration only as the base of
 * PhotoLoadTask (kind 6: reset, onDisconnected). This part calls library internals with no public
 * form, so it stays in the tree and out of the build (README, "Left out of the build").
 */
final class ReceiverRegistrationLibraryCode {
static abstract class ReceiverRegistration implements Binding {
    public Object target;
    public Object owner;
    public int kind;

    public ReceiverRegistration(Registry registry, int kind) {
        this.kind = kind;
        // Kind 3 builds a sink, 4 a task and any other value a store. Each factory is called from
        // this constructor, so it runs before the subclass's own field initializers and
        // constructor body.
        if (kind != 3) {
            if (kind != 4) {
                this.target = registry;
                Store object = createStore();
                this.owner = object;
                registry.add(object);
            } else {
                this.target = registry;
                TransferTask object = createTask();
                this.owner = object;
                registry.add(object);
            }
        } else {
            this.target = registry;
            Sink object = createSink();
            this.owner = object;
            registry.add(object);
        }
    }

    public abstract String readName() throws ParseException, FormatException;

    public abstract boolean matchesName(String name);

    public abstract Sink createSink();

    public abstract ReceiverRegistration decodeFrom(c_2 holder, byte[] data, Callback2 callback) throws IOException;

    public abstract boolean matchesRecord(Record record);

    public abstract Store createStore();

    public abstract ReceiverRegistration decodeRecord(Record record, byte[] data) throws IOException;

    public abstract ReceiverRegistration decodeChunk(String param, byte[] data, long timestamp, FrameCatBinding transform) throws IOException;

    public abstract void writeTo(Writer writer, Record record) throws IOException;

    public abstract boolean canRead(c_2 holder);

    public abstract void onNetworkChanged();


    public abstract boolean canHandle(c_2 holder);

    public abstract boolean isValidRecord(Record record);

    public abstract boolean isSupported(String format);

    @Override
    public final BindingResult createBinding(BindingContext context) {
        // This only works when owner holds a Class and target a Context, as the kind 1 constructor
        // leaves them; with the other kinds these casts throw ClassCastException.
        Class cls = (Class) this.owner;
        return new BindingImpl((Context) this.target, context.resolve(File.class, cls),
                context.resolve(Uri.class, cls), cls);
    }

    public final void forward(String value) {
        // Only kind 3 reaches the sink. Every other kind casts owner to TransferTask, so this
        // works for kind 4 registrations and not for registrations holding a store.
        switch (this.kind) {
            case 3:
                ((Sink) this.owner).accept(value);
                break;
            default:
                ((TransferTask) this.owner).push(value);
                break;
        }
    }

    public ReceiverRegistration(Owner owner) {
        // target starts null here and is filled by register. owner must stay this Owner, because
        // register and unregister both take its context.
        this.kind = 0;
        this.owner = owner;
    }

    public final void register() {
        // Unregistering first means a second call never leaves two receivers registered. Because
        // unregister clears target, the null check below always builds a fresh SwitchReceiver.
        unregister();
        final IntentFilter intentFilter = createFilter();
        // A null filter, or one with no actions, registers nothing and leaves target null.
        if (intentFilter != null && intentFilter.countActions() != 0) {
            if ((BroadcastReceiver) this.target == null) {
                this.target = new SwitchReceiver(this, 0);
            }
            ((Owner) this.owner).context.registerReceiver((BroadcastReceiver) this.target, intentFilter);
        }
    }

    public final void unregister() {
        final BroadcastReceiver mReceiver = (BroadcastReceiver) this.target;
        if (mReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver it does
            // not hold. The exception is ignored so unregister can be called whether or not
            // register succeeded.
            try {
                ((Owner) owner).context.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException unregisterEx) {
            }
            this.target = null;
        }
    }

    public ReceiverRegistration(BitArray bits) {
        this.kind = 5;
        this.target = bits;
        this.owner = new AdErrorWrapper(bits);
    }

    public ReceiverRegistration(Context target, Class owner) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
    }

    public abstract IntentFilter createFilter();

    public abstract TransferTask createTask();

    public abstract void perform();

    public abstract int getValue();
}
}
