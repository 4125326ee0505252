// Stand-in for the support library's FragmentTransaction: wraps a framework transaction and
// runs it as soon as it is committed.
package android.support.v4.app;

public class FragmentTransaction {

    private final android.app.FragmentManager mManager;
    private final android.app.FragmentTransaction mTransaction;

    FragmentTransaction(android.app.FragmentManager manager, android.app.FragmentTransaction transaction) {
        mManager = manager;
        mTransaction = transaction;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mTransaction.replace(containerViewId, fragment);
        return this;
    }

    /**
     * Runs immediately; the real commit is asynchronous.
     */
    public int commit() {
        int id = mTransaction.commit();
        mManager.executePendingTransactions();
        return id;
    }
}
