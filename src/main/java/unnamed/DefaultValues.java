package unnamed;

public abstract class DefaultValues {
   public static final TaskExecutor DEFAULT_EXECUTOR;
   public static final ExecutionPolicy DEFAULT_POLICY = ExecutionPolicy.DEFAULT;

   static {
      // Read only so that the settings class is loaded before the executor.
      int mode = ExecutorSettings.mode;
      DEFAULT_EXECUTOR = TaskExecutor.DEFAULT;
   }
}
