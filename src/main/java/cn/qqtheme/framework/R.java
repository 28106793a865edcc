package cn.qqtheme.framework;

public final class R {

   private R() {
   }

   public static final class drawable {
      public static final int color_picker_cursor_bottom = 2131165310;
      public static final int color_picker_cursor_top = 2131165311;
      public static final int file_picker_file = 2131165337;
      public static final int file_picker_folder = 2131165338;
      public static final int file_picker_home = 2131165339;
      public static final int file_picker_updir = 2131165340;

      private drawable() {
      }
   }

   public static final class style {
      public static final int Animation_Popup = 2131755015;

      private style() {
      }
   }
}
