// Library-internal code cut out of app/pridatro/WrapperHolder.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 34-46
import bridge.BridgeContract;
import coroutine.SuspendContinuation;
import failures.Failures;
import function.BinaryFunction;
import handles.HandleContract;
import loading.LoadListener;
import provider.ProvidedValue;
import reflection.BoundaryProxies;
import resume.ResumableTask;
import storage.DataSource;
import stream.DataStream;
import threads.WorkerThreadFactory;
import transform.TransformBlock;

// first commit, lines 54-62
import java.util.Map;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

// first commit, lines 78-119

    /**
     * Kind 3 starts with an empty HashMap, which putConvertedArrays writes into. Other kinds leave
     * value null.
     */
    public WrapperHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                value = new HashMap<>();
                return;
            default: {
            }
        }
    }

    @Override
    public Object loadData(BinaryFunction source, SuspendContinuation continuation) {
        // The source is wrapped in a TransformBlock before the call is delegated to the wrapped
        // DataSource.
        TransformBlock block = new TransformBlock(source, null);
        return ((DataSource) value).loadData(block, continuation);
    }

    @Override
    public Object getProvider() {
        return (ProvidedValue) value;
    }


    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) value).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns a bare InvocationHandler. castTo exposes it as the typed boundary
        // interface.
        InvocationHandler createWebView = ((WebViewProviderFactoryBoundaryInterface) value).createWebView(webView);
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, createWebView);
    }

// first commit, lines 211-311
    public DataStream getData() {
        return ((DataSource) value).getData();
    }


    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) value).getStatics());
    }


    // Copies the entries, boxing primitive arrays; other types are rejected
    public void putConvertedArrays(HashMap map) {
        // value must be a HashMap, as set up by the kind 3 constructor.
        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            String key = (String) entry.getKey();
            Object item = entry.getValue();
            Object values = value;
            // A null value is stored as a null entry, not skipped.
            if (item == null) {
                ((HashMap) values).put(key, null);
            } else {
                Class<?> cls = item.getClass();
                // Boxed scalars, String and their arrays are stored as they are. Only primitive
                // arrays are converted; for example, int[]{1, 2} is stored as Integer[]{1, 2}.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    if (cls == boolean[].class) {
                        boolean[] primitives = (boolean[]) item;
                        Boolean[] boxed = new Boolean[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == byte[].class) {
                        byte[] primitives = (byte[]) item;
                        Byte[] boxed = new Byte[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = Byte.valueOf(primitives[index]);
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == int[].class) {
                        int[] primitives = (int[]) item;
                        Integer[] boxed = new Integer[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == long[].class) {
                        long[] primitives = (long[]) item;
                        Long[] boxed = new Long[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else if (cls == float[].class) {
                        float[] primitives = (float[]) item;
                        Float[] boxed = new Float[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    } else {
                        if (cls != double[].class) {
                            // Any other type throws. Entries copied before the bad key stay in the
                            // map, so it is left partly filled.
                            throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                        }
                        double[] primitives = (double[]) item;
                        Double[] boxed = new Double[primitives.length];
                        for (int index = 0; index < primitives.length; index++) {
                            boxed[index] = primitives[index];
                        }
                        ((HashMap) values).put(key, boxed);
                    }
                } else {
                    ((HashMap) values).put(key, item);
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        // value must be a ResumableTask.
        ResumableTask continuation = (ResumableTask) value;
        Object result;
        // The exception is checked first, so a failed task always resumes with a failure. A task
        // cancelled without an exception cancels the continuation; otherwise the task's result is
        // passed on.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            result = task.getResult();
        } else {
            result = Failures.createFailure(exception);
        }
        continuation.resumeWith(result);


// first commit, lines 334-350
    @Override
    public String toString() {
        switch (kind) {
            case 13:
                // Kind 13 expects value to be a String; for example, "abc" prints as "<abc>".
                return "<" + (String) value + ">";
            default:
                return super.toString();
        }
    }

    public WrapperHolder(EditText editText) {
        kind = 12;
        // The null check runs before the binding is created.
        AudioHelper.checkNotNull(editText, "editText cannot be null");
        value = new AboutUsBinding(editText);
    }

// first commit, lines 362-367

    public WrapperHolder(WorkerThreadFactory threadFactory) {
        kind=18;
        // No core threads, no upper limit, and idle threads end after 60 seconds. SynchronousQueue
        // holds no tasks, so each task goes straight to an idle thread or a new one.
        value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
